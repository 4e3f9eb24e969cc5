/*
 * Holds a welfare rebate row, a RelativeLayout containing a logo, game name, rebate rate and time.
 * It binds no values: executeBindings only clears the dirty flags, so the content of the four
 * views has to be set by whoever holds this binding. invalidateAll sets its single dirty bit and
 * requests a rebind, and onFieldChange and setVariable store nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class RebateItemBindingImpl extends ItemWelfareRebateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The four child views are found by id in slots 1–4, while the root RelativeLayout takes
        // slot 0 from the binding tags.
        viewsWithIds.put(R.id.tv_rebate_rate, 1);
        viewsWithIds.put(R.id.iv_game_logo, 2);
        viewsWithIds.put(R.id.tv_game_name, 3);
        viewsWithIds.put(R.id.tv_time, 4);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    private long mDirtyFlags = -1L;

    public RebateItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private RebateItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is logo, name, rate, time, which maps to slots 2, 3, 1, 4. Changing
        // the slot numbers above without this list would cast views into the wrong fields.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, a rebind only clears the flag so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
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
            // The single bit 0x1 is the only dirty state this binding uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so no change notification can mark it dirty.
        return false;
    }

    @Override
    public boolean setVariable( int variableId
, @Nullable  Object variable ) {
        boolean variableSet = true;
        return variableSet;
    }
}
