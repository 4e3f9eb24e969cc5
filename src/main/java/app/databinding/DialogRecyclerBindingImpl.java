/*
 * Implements DialogShareBinding for a layout with no variables and no binding expressions. It maps
 * recycler_view to slot 1 and dialog_cancel to slot 2 and keeps the root LinearLayout from slot 0.
 * Only the dirty flag is tracked, so hasPendingBindings reports true from construction until the
 * first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class DialogRecyclerBindingImpl extends DialogShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.dialog_cancel, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    public DialogRecyclerBindingImpl(@Nullable DataBindingComponent bindings, @NonNull View root) {
        // Three slots: the root plus the two id-mapped views.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRecyclerBindingImpl(DataBindingComponent bindings, View root, Object[] bindingViews) {
        super(bindings, root, 0
            , (android.widget.ImageView) bindingViews[2]
            , (androidx.recyclerview.widget.RecyclerView) bindingViews[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindingViews[0];
        // Clears the root's inflation tag before setRootTag links the view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so this only resets the flag.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableSet starts true and is never changed, so this returns true for any id without
        // storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit is enough, because invalidateAll is the only source of dirtiness here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
