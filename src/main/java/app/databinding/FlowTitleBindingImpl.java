package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

public class FlowTitleBindingImpl extends SearchAppHotBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 sIncludes;
    @f.b.i0
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // title_content goes to slot 1 and flow_layout to slot 2, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.title_content, 1);
        sViewsWithIds.put(R.id.flow_layout, 2);
    }

    @f.b.h0
    private final LinearLayout mRootLayout;

    public FlowTitleBindingImpl(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void G() {
        synchronized (this) {
            // There are no variables to apply, so a pass only resets the flags.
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
            // Every variable id is reported as set even though nothing is stored.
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

    private FlowTitleBindingImpl(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sw.ugames.ui.view.FlowLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        T0(root);
        // Leaves the binding dirty until its first G() pass.
        p0();
    }

}
