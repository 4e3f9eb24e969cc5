/*
 * Binds a gather section made of an included item_main_title header and a recycler view inside a
 * ConstraintLayout. It declares no variables of its own, so its work is keeping the included
 * header in step. invalidateAll, hasPendingBindings and setLifecycleOwner all pass through to the
 * header, executeBindings only clears local flags and then runs the header's bindings, and a
 * header change sets bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;

public class MainFragmentBindingImpl extends ItemMainGatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        // The item_main_title layout is included in the root (slot 0) and lands in slot 1. The
        // recycler view is found by id in slot 2, giving three slots.
        includes.setIncludes(0, new String[]{"item_main_title"}, new int[]{1}, new int[]{R.layout.item_main_title});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recycler_view, 2);
    }
    @NonNull
    private final ConstraintLayout MainFragment;

    private long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the header binding in slot 0, which onChangeItemTitle
        // handles.
        super(bindingComponent, root, 1, (TitleItemBinding2) bindings[1], (RecyclerView) bindings[2]);
        setContainedBinding(this.gatherHeader);
        this.MainFragment = (ConstraintLayout) bindings[0];
        this.MainFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing local is bound, so the flags are only cleared. The header still needs
            // executeBindingsOn to apply its own pending values.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(gatherHeader);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.gatherHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (gatherHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind here and 0x1 for a header change. Neither one
            // selects different work in executeBindings.
            mDirtyFlags = 0x2L;
        }
        gatherHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((TitleItemBinding2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemTitle(TitleItemBinding2 ItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId
, @Nullable  Object variable ) {
        // This reports true for every variable id and stores nothing, because there are no fields
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }
}
