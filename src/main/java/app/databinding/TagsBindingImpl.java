/*
 * Binds a layout with no variables or binding expressions, whose root ConstraintLayout contains a
 * LinearLayout and three tag text views. The constructor maps five slots, passes the four child
 * views to TestItemBinding and calls invalidateAll(). executeBindings() only clears the flag, so
 * hasPendingBindings() is true until the first pass and false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class TagsBindingImpl extends TestItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ll_top goes to slot 1, and tag_1, tag_3 and tag_2 go to slots 2, 3 and 4 in that order,
        // not in numeric order.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tag_1, 2);
        sViewsWithIds.put(R.id.tag_3, 3);
        sViewsWithIds.put(R.id.tag_2, 4);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mRootLayout;

    public TagsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root at index 0 and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * No binding expressions exist, so no view is touched; the pass only resets the flag under the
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts any id and value and returns true; nothing is stored and no rebind is requested.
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

    private TagsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 1, 2, 4 and 3, so tag_2 (slot 4) is passed before tag_3 (slot
        // 3).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the root's tag is cleared; the four children were found by id.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so hasPendingBindings() stays true until the first executeBindings().
        invalidateAll();
    }

}
