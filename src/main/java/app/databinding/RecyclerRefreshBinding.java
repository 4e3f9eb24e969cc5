/*
 * Concrete binding for a screen with two included layouts, a SmartRefreshLayout around a
 * RecyclerView, and two text views, tv_bottom and empty_view. Each setter that schedules work
 * stores its variable, sets its own dirty bit and requests a rebind. executeBindings then copies
 * and clears the flags under the lock and re-applies only the parts whose bits are set. The view
 * model's pageCount and refreshEnabled LiveData are registered as local fields 1 and 2, so their
 * changes arrive through onFieldChange and set bits 0x2 and 0x4 for the next pass. Both included
 * bindings are invalidated, checked and executed along with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.sw.ugames.R;
import app.ui.binding.SmartRefreshBindings;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;

public class RecyclerRefreshBinding extends ActivityMessageCenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The root includes title_bar in slot 2 and item_empty in slot 3. Slot 1 is the refresh
        // layout, which has bound attributes and so is located by its binding tag rather than by
        // an id entry.
        INCLUDES.setIncludes(0, new String[] {"title_bar", "item_empty"}, new int[] {2, 3}, new int[] {R.layout.title_bar, R.layout.item_empty});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.recycler_view, 4);
        VIEWS_WITH_IDS.put(R.id.tv_bottom, 5);
        VIEWS_WITH_IDS.put(R.id.empty_view, 6);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RecyclerRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }
    private RecyclerRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable fields: 0 and 3 are the two included bindings, and 1 and 2 are the
        // LiveData registered in executeBindings. onFieldChange uses the same numbering.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[6]
            , (ItemEmptyBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (TitleBarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.setContainedBinding(this.toolbar);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The refresh layout was found by its binding tag, so that tag is cleared once mapping is
        // done, just as the root's is.
        this.refreshLayout.setTag(null);
        this.setContainedBinding(this.includedLayout);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRecyclerAdapter(@Nullable RecyclerView.Adapter adapter) {
        // Stores the adapter without setting a dirty bit or requesting a rebind.
        this.mRecyclerAdapter = adapter;
    }

    @Override
    public void setLoadMoreListener(@Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener loadMoreListener) {
        // Stored without setting a dirty bit or requesting a rebind.
        this.mLoadMoreListener = loadMoreListener;
    }

    @Override
    public void setRefreshListener(@Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized(this) {
            // 0x100 marks the refresh listener. executeBindings re-binds listeners when this bit
            // or the 0x200 full-refresh bit is set (mask 0x300).
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MenuViewModel presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x20 marks the presenter, which is forwarded to includedLayout under mask 0x220.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable EmptyStateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x40 marks the view model. Every mask that reads it (0x242, 0x244, 0x240) includes
            // this bit, so a new view model re-reads both LiveData and is handed to toolbar.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the owner as well, so LiveData they bind is observed under
        // the same lifecycle.
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so bits set by another thread while views
        // are being updated survive for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPageCountGetValue = 0;
        boolean viewModelRefreshEnabledGetValue = false;
        LiveData<Integer> viewModelPageCount = null;
        LiveData<Boolean> viewModelRefreshEnabled = null;
        MenuViewModel presenter = this.mPresenter;
        EmptyStateViewModel viewModel = this.mViewModel;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreListener = this.mRefreshListener;

        // 0x246 joins the page-count and refresh-enabled masks, so the LiveData are read only when
        // the view model, either LiveData or the full-refresh bit has changed. Example: after
        // pageCount emits, onChangeCount sets 0x2; 0x2 & 0x246 is nonzero and 0x2 & 0x244 is 0, so
        // only the page-count branch runs.
        if ((dirtyFlags & 0x246L) != 0) {
            if ((dirtyFlags & 0x242L) != 0) {
                if (viewModel != null) {
                    viewModelPageCount = viewModel.pageCount;
                }
                // Moves the observer to the current LiveData, or drops it when the view model is
                // null, so later values arrive through onFieldChange case 1.
                updateLiveDataRegistration(1, viewModelPageCount);
                // safeUnbox turns a missing value into 0, so a null view model or an unset
                // pageCount passes 0 to finishRefreshLoad.
                viewModelPageCountGetValue = ViewDataBinding.safeUnbox(viewModelPageCount != null ? viewModelPageCount.getValue() : null);
            }
            if ((dirtyFlags & 0x244L) != 0) {
                if (viewModel != null) {
                    viewModelRefreshEnabled = viewModel.refreshEnabled;
                }
                updateLiveDataRegistration(2, viewModelRefreshEnabled);
                // A null view model or an unset refreshEnabled unboxes to false, which is then
                // passed to setLoadMoreEnabled.
                viewModelRefreshEnabledGetValue = ViewDataBinding.safeUnbox(viewModelRefreshEnabled != null ? viewModelRefreshEnabled.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x240L) != 0) {
            // Only a new view model or a full refresh (mask 0x240) pushes the view model to
            // toolbar.
            this.toolbar.setPresenter(viewModel);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            SmartRefreshBindings.setLoadMoreEnabled(this.refreshLayout, viewModelRefreshEnabledGetValue);
        }
        if ((dirtyFlags & 0x242L) != 0) {
            // Runs on every pageCount emission, so the refresh layout is given the latest count
            // each time the LiveData changes.
            SmartRefreshBindings.finishRefreshLoad(this.refreshLayout, viewModelPageCountGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            SmartRefreshBindings.bindRefreshListeners(this.refreshLayout, loadMoreListener, null);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            // Mask 0x220: the presenter was replaced, or a full refresh is pending.
            this.includedLayout.setPresenter(presenter);
        }
        // The included bindings run their own pending work in this pass, after their variables
        // above have been updated.
        executeBindingsOn(this.includedLayout);
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. In the constructor this replaces the initial all-ones
                // value with just 0x200, a bit every mask in executeBindings includes, so the
                // first pass applies everything.
                mDirtyFlags = 0x200L;
        }
        this.includedLayout.invalidateAll();
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps numeric variable ids to setters and returns false for any id not handled here.
        if (15 == variableId) {
            setLoadMoreListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (24 == variableId) {
            setPresenter((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setViewModel((EmptyStateViewModel) variable);
        }
        else if (3 == variableId) {
            setRecyclerAdapter((RecyclerView.Adapter) variable);
        }
        else if (19 == variableId) {
            setRefreshListener((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeCount((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeEmptyItem((ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Bits 0x1 and 0x8 record changes in the two included bindings. No mask in executeBindings
     * tests them, so they only keep hasPendingBindings true until the next pass.
     */
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes the next pass re-read pageCount and call finishRefreshLoad
                    // again.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<Boolean> Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 makes the next pass re-read refreshEnabled and apply
                    // setLoadMoreEnabled again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyItem(ItemEmptyBinding EmptyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
