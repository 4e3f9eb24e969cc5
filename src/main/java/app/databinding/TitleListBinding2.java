/*
 * Binds a list section made of an included title layout and a RecyclerView. The included layout's
 * binding is held as appHeader and treated as a child. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all pass through to it, so the header refreshes whenever
 * this binding does. Changes reported by the header set bit 0x1. The list adapter is bound only on
 * a full invalidation, bit 0x2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBindingAdapters;

public class TitleListBinding2 extends ItemAppBinding3 {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @androidx.annotation.Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include sits under slot 0, the root, and its binding lands in slot 2. The list at
        // slot 1 has its tag cleared below, giving three slots in total.
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0
            , new String[] {"item_main_title"}
            , new int[] {2}
            , new int[] {com.sw.ugames.R.layout.item_main_title});

        viewsWithIds = null;
    }

    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    private long dirtyFlags = -1L;

    public TitleListBinding2(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    private TitleListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the header binding, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
        , (TitleItemBinding2) bindings[2], (RecyclerView) bindings[1]
        );
        // Registers appHeader as a child binding, so its property changes arrive at onFieldChange
        // with local id 0.
        setContainedBinding(appHeader);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        appList.setTag(null);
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
        // Reports pending work in the header even when this binding's own flags are clear.
        if (appHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }

        // The header is invalidated as well, so both bindings redo all their values in the next
        // pass.
        appHeader.invalidateAll();
        requestRebind();
    }



    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on, so any LiveData bound inside the header is observed
        // against the same owner.
        this.appHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(TitleItemBinding2 Title, int fieldId) {
        // Only fieldId 0 marks the header dirty. Any other field id is ignored and returns false,
        // which asks for no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A header change alone (flags 0x1) skips this block, so the list adapter is not rebound
        // when only the header changes.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerBindingAdapters.bindRecyclerAdapter(this.appList, null, null
                , null, true, false);
        }
        // Runs every pass, after this binding's own work, so the header applies its pending
        // changes even when nothing here changed.
        ViewDataBinding.executeBindingsOn(appHeader);
    }

    /* flag mapping
        flag 0 (0x1L): appHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
