/*
 * Concrete binding, with no variables, for a dialog layout whose eight id'd views and root are
 * passed to DialogChooseAccountBinding. mapBindings fills nine slots, and the constructor hands
 * each slot to the superclass in its parameter order. It then clears the root container's tag,
 * records the binding on the root and invalidates. invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear a single dirty bit, because there is nothing to write
 * into the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.R;

public class DialogCdkBindingImpl extends DialogChooseAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow id order here, but the superclass constructor takes the views in a
        // different order. For example, cdk_back from slot 5 is passed first and the root from
        // slot 0 is passed third.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_layout, 1);
        sViewsWithIds.put(R.id.cdk_front, 2);
        sViewsWithIds.put(R.id.first_account, 3);
        sViewsWithIds.put(R.id.second_account, 4);
        sViewsWithIds.put(R.id.cdk_back, 5);
        sViewsWithIds.put(R.id.dialog_confirm, 6);
        sViewsWithIds.put(R.id.dialog_title, 7);
        sViewsWithIds.put(R.id.dialog_cancel, 8);
    }

    public DialogCdkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DialogCdkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.CheckedTextView) bindings[3]
            , (android.widget.CheckedTextView) bindings[4]
            );
        this.rootContainer.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag is cleared under the same lock that hasPendingBindings holds while reading it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
