/*
 * Binds a titled refreshable list: a LinearLayout root holding an included title_bar and, inside a
 * FrameLayout, an included item_empty view with a SmartRefreshLayout and a recycler view. It has
 * no variables of its own; every lifecycle call is passed on to both included bindings.
 * executeBindings clears local flags and then runs the title bar and then the empty view. Changes
 * in either include come back through onFieldChange as bits 0x1 and 0x2, and 0x4 marks a full
 * rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

public class RefreshListBindingImpl extends TitleListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = new ViewDataBinding.IncludedLayouts(6);
        // title_bar is included in the root (slot 0) at slot 2. item_empty is included in the
        // FrameLayout (slot 1) at slot 3. The refresh layout and recycler view are found by id at
        // slots 4 and 5.
        includes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        includes.setIncludes(1, new String[]{"item_empty"}, new int[]{3}, new int[]{R.layout.item_empty});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.refreshLayout, 4);
        viewsWithIds.put(R.id.recycler_view, 5);
    }
    @NonNull
    private final LinearLayout refreshList;
    @NonNull
    private final FrameLayout mboundView1;

    private long mDirtyFlags = -1L;

    public RefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private RefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are observed: slot 0 is the empty view and slot 1 the title bar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ItemEmptyBinding) bindings[3], (RecyclerView) bindings[5], (SmartRefreshLayout) bindings[4], (TitleBarBinding) bindings[2]);
        // Both includes are registered as contained bindings so that their changes reach this
        // binding and mark it dirty.
        setContainedBinding(this.emptyView);
        this.refreshList = (LinearLayout) bindings[0];
        this.refreshList.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No local views are bound, so a pass here is just the two included bindings executing
        // their own pending work.
        ViewDataBinding.executeBindingsOn(titleBar);
        ViewDataBinding.executeBindingsOn(emptyView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.titleBar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner, so any LiveData bound inside them is
        // observed on that lifecycle.
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if either include still has work, since this binding's
        // rebind is what runs them.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It is followed by invalidating both includes, whose
            // flags are separate.
            mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemEmpty((ItemEmptyBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemEmpty(ItemEmptyBinding ItemEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable( int variableId
, @Nullable  Object variable ) {
        boolean variableSet = true;
        // This returns true for any id and keeps nothing, because no variables are declared.
        return variableSet;
    }
}
