/*
 * Binds a constraint-layout root that holds a RecyclerView and an included title layout with its
 * own child binding. Changes in the child set dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings clears both bits under the lock, configures the RecyclerView only when 0x2 was
 * set, and then runs the child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.binding.RecyclerBindingAdapters;

import com.sw.ugames.R;

public class MainTitleBinding extends ItemAppBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Slot 0, the root, includes item_main_title, and that included
        // layout's binding goes in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[] {"item_main_title"},
                new int[] {2},
                new int[] {R.layout.item_main_title});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MainTitleBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 is the header, observed as field 0 in onFieldChange. Slot 1
        // holds the RecyclerView.
        super(bindingComponent, root, 1
            , (app.databinding.TitleItemBinding2) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Makes this binding the header's container, so a rebind requested by the header is
        // scheduled through this binding.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header too means a full rebind of this layout also redraws the included
        // title.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the header alone still counts as pending for this binding.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps the header observing LiveData under the same lifecycle as
        // this binding.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncluded((app.databinding.TitleItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncluded(app.databinding.TitleItemBinding2 Included, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets changes that arrive during
            // binding set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs when dirtyFlags is 0x2 or 0x3; a header-only change (0x1) skips it.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, null, null, null, true, false);
        }
        // Runs the header's pending bindings in the same pass, after this layout's own work.
        executeBindingsOn(header);
    }
}
