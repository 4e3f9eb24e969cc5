package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import butterknife.R;

/**
 * This binding has no variables: only the icon and name views are looked up by id, filling slots 1
 * and 2 of a 3-slot array.
 */
public class IconNameItemBindingImpl extends MainAdGameItemBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 sIncludes;
    @f.b.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(com.sw.ugames.R.id.name, 2);
    }

    @f.b.h0
    private final ConstraintLayout mRootLayout;

    public IconNameItemBindingImpl(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void G() {
        synchronized (this) {
            // With nothing bound, a pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    public boolean n0() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
            // Reports every variable id as set although none is stored.
            return variableSet;
    }

    @Override
    public void p0() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private IconNameItemBindingImpl(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        T0(root);
        // Sets the flag after construction, so n0() reports pending work until the first G().
        p0();
    }

}
