package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sw.ugames.R;

@SuppressWarnings("unchecked")
public class RecentGamesBinding extends RecentGamesPopupBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes = null;
    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The recycler view and close button get bindings slots 1 and 2; slot 0 is the root
        // layout, giving 3 slots in total.
        viewsWithIds.put(R.id.recycler_view, 1);
        viewsWithIds.put(R.id.close_recent_game, 2);
    }
    @f.b.h0
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public RecentGamesBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private RecentGamesBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so u0 never has anything to dispatch and returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // True is returned for every id even though no variable is stored.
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
