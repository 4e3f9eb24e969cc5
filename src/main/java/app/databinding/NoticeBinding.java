package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.ui.view.NoticeView;

public class NoticeBinding extends ItemMainNoticeBinding {

    @f.b.i0
    private static final ViewDataBinding.j_2 includes;

    @f.b.i0
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.sw.ugames.R.id.tips, 1);
        viewsWithIds.put(com.sw.ugames.R.id.notice, 2);
        viewsWithIds.put(com.sw.ugames.R.id.notice_layout, 3);
    }

    // views
    @f.b.h0
    private final ConstraintLayout root;

    private long dirtyFlags = -1L;

    public NoticeBinding(@f.b.i0 f.n.k_2 bindingComponent, @f.b.h0 View root) {
        this(bindingComponent, root, ViewDataBinding.s0(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NoticeBinding(f.n.k_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (NoticeView) bindings[2], (View) bindings[3], (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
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
            // The initial flag 0x1 exists only to mark the binding dirty until the first pass
            // clears it.
            dirtyFlags = 0x1L;
        }
        H0();
    }



    @Override
    public boolean m1(int variableId, @f.b.i0 Object variable)  {
        // No variables are declared, yet every id reports as set.
        boolean variableSet = true;
        return variableSet;
    }




    @Override
    public boolean u0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void G() {
        // Nothing is bound in this layout, so a rebind only clears the flags.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
