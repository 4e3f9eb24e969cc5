/*
 * Holds a title, a recycler view, an expand text and a button, all found by id under a
 * linear-layout root, and binds no expressions. executeBindings only resets the dirty bits, and
 * onFieldChange has nothing to observe.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public class RebateListBinding extends RebateModuleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, is set to 0x1 by invalidateAll and is reset to 0 by executeBindings, so
     * hasPendingBindings is true only until the first pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // Slots 1 to 4 hold the four views found by id, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv_rebate, 2);
        sViewsWithIds.put(R.id.tv_expand, 3);
        sViewsWithIds.put(R.id.btn_get, 4);
    }

    public RebateListBinding( @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots and no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RebateListBinding( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // Zero local field ids, since nothing is observed. The superclass receives the views in
        // its own order rather than in slot order.
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which only clears the bits.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object value)  {
        // unhandled
        return true;
    }

}
