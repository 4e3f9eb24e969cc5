package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding whose root view is itself the RecyclerView, so the array has one slot.
 */
public class RecyclerBinding extends ListBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includedLayouts = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds = null;
    private long dirtyFlags = -1;
    public RecyclerBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 1, includedLayouts, viewsWithIds));
    }
    private RecyclerBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
        );
        // Slot 0 serves both as root and as the list field, so its tag is cleared through the list
        // field.
        this.list.setTag(null);
        T0(root);
        p0();
    }

    @Override
    public void p0() {
        synchronized(this) {
                // A single dirty bit, since no variables can change.
                dirtyFlags = 0x1L;
        }
        H0();
    }

    @Override
    public boolean n0() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
