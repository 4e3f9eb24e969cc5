package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public class ContainerBinding extends SearchAppHistoryClearBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes;

    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = null;
    }

    // views
    @f.b.h0
    private final RelativeLayout root;

    private long dirtyFlags = -1L;

    public ContainerBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        // One slot: only the root view, with no includes or id-only children.
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private ContainerBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        T0(root);
        p0();
    }


    @Override
    public boolean n0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void p0() {
        synchronized (this) {
            // Set so the binding counts as dirty until the first pass runs.
            dirtyFlags = 0x1L;
        }
        H0();
    }



    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
        // No variables are declared, yet every id reports as set.
        return variableSet;
    }




    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        // The layout has no bound expressions; the rebind only resets the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
