/*
 * Binds a notice item whose ConstraintLayout root holds a tips text view, a notice view and a
 * notice layout view, all found by id into a four-slot array. There are no variables, so
 * invalidateAll only sets bit 0x1 and requests a rebind. executeBindings clears the flags without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sw.ugames.ui.view.NoticeView;

public class NoticeBinding extends ItemMainNoticeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includes = null;

        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.sw.ugames.R.id.tips, 1);
        viewsWithIds.put(com.sw.ugames.R.id.notice, 2);
        // The ids fill slots 1 to 3 after the root at slot 0. The superclass receives them in its
        // own parameter order: slot 2, then 3, then 1.
        viewsWithIds.put(com.sw.ugames.R.id.notice_layout, 3);
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    /**
     * -1 marks the binding pending until the first executeBindings clears it.
     */
    private long dirtyFlags = -1L;

    public NoticeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private NoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (NoticeView) bindings[2], (View) bindings[3], (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // No id is handled; any variable is reported as set and then discarded.
        boolean variableSet = true;
        return variableSet;
    }




    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
