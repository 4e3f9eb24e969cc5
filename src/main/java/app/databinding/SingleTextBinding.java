package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class SingleTextBinding extends ListEmptyViewBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;

    public SingleTextBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        // One slot only: bindings[0] is the empty text view and it is also the root.
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SingleTextBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[0]
        );
        this.emptyText.setTag(null);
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
    public boolean m1(int variableId, @f.b.i0 Object variable) {
        boolean variableSet = true;
        // Every id is reported as set even though nothing is stored.
        return variableSet;
    }

    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void p0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        H0();
    }
}
