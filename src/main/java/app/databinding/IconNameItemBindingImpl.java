/*
 * Binds a layout with no variables or binding expressions, whose root ConstraintLayout contains an
 * icon ImageView and a name TextView. The constructor maps three slots, passes the two views to
 * MainAdGameItemBinding and calls invalidateAll(). executeBindings() only resets the dirty flag,
 * so the binding's one change of state is from pending to clean.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class IconNameItemBindingImpl extends MainAdGameItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // icon goes to slot 1 and name to slot 2, the order in which the private constructor casts
        // them.
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.sw.ugames.R.id.name, 2);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public IconNameItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root at index 0 and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * No binding expressions exist, so no view is touched; the pass only clears the flag under the
     * lock.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id and value and returns true; nothing is stored and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IconNameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the ImageView from slot 1, then the TextView from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the two children were found by id.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag after construction, so hasPendingBindings() reports pending work until the first executeBindings().
        invalidateAll();
    }

}
