package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class TagsBindingImpl extends TestItemBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 sIncludes;
    @f.b.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are looked up by id into slots 1 to 4; slot 0 is the root.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.tag_1, 2);
        sViewsWithIds.put(R.id.tag_3, 3);
        sViewsWithIds.put(R.id.tag_2, 4);
    }

    @f.b.h0
    private final ConstraintLayout mRootLayout;

    public TagsBindingImpl(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        // The array size of 5 matches those five slots.
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void G() {
        synchronized (this) {
            // No variables are bound, so a pass only clears the flags.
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
            // Reports every id as set without storing anything.
            return variableSet;
    }

    @Override
    public void p0() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TagsBindingImpl(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        T0(root);
        // Marks the binding dirty once, so n0() stays true until the first G().
        p0();
    }

}
