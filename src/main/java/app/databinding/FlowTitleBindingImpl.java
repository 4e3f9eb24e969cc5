/*
 * Binds a layout with no variables or binding expressions, whose root LinearLayout holds a title
 * text view and a FlowLayout. The constructor maps three slots, passes the two child views to
 * SearchAppHotBinding and marks the binding dirty. executeBindings() only clears that flag, so
 * hasPendingBindings() is true until the first pass and false afterwards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class FlowTitleBindingImpl extends SearchAppHotBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Both child views are found by id, into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
    }

    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public FlowTitleBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots: the root at index 0 and the two views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * No binding expressions exist, so the pass applies nothing and only resets the flag under the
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

    private FlowTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the FlowLayout from slot 2 before the TextView from slot 1.
        super(bindingComponent, root, 0
            , (com.sw.ugames.ui.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the two children were found by id.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty until its first executeBindings() pass.
        invalidateAll();
    }

}
