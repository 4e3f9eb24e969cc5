/*
 * Binds a ConstraintLayout root holding an included title layout and a recycler view. Its only
 * observable is the included title binding. Its only binding work is forwarding executeBindings
 * and the lifecycle owner to that include, so the recycler view is handed to the superclass as-is.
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

public class MainTitleRecyclerBinding extends ItemMainLikesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1L;

    static {
        // Three slots: root 0, the included title layout at 1, and the recycler view, found by id,
        // at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"item_main_title"}, new int[]{1}, new int[]{R.layout.item_main_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public MainTitleRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MainTitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, the title include, which onFieldChange handles as local id 0.
        super(bindingComponent, root, 1
                , (TitleItemBinding2) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.setContainedBinding(this.titleBar);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no dirty bits set, pending work in the title include still counts, since
        // executeBindings runs it.
        return titleBar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; bit 1 comes from a change in the title include.
            this.mDirtyFlags = 2L;
        }
        this.titleBar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleBinding((TitleItemBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleBinding(TitleItemBinding2 androidIncludeBinding, int fieldId) {
        // Only fieldId 0, a whole-object change, dirties this binding and triggers a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The title include is executed on every pass regardless of which bit was set.
        ViewDataBinding.executeBindingsOn(titleBar);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include observes with the same owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
