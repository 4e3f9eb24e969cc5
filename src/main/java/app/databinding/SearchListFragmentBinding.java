/*
 * Binds a list screen whose root holds a SmartRefreshLayout around a RecyclerView, plus the
 * included title_bar and item_empty. Five variables arrive through setters that each set their own
 * dirty bit. Three LiveData of the EmptyStateViewModel (items, pageCount, loading) are observed in
 * local field slots 0, 2 and 3. executeBindings re-registers and reads only the dirty LiveData,
 * then pushes the adapter and list into the RecyclerView and the page count and listeners into the
 * refresh layout. It also passes the loading state and models to the two included bindings and
 * runs their bindings last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.SmartRefreshBindings;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

import java.util.List;

public class SearchListFragmentBinding extends ActivityGiftBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, refresh layout 1, recycler 2, the title_bar and item_empty includes
        // 3 and 4, and ll_search, tv_search and empty_view 5 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"title_bar", "item_empty"}, new int[]{3, 4},
                new int[]{R.layout.title_bar, R.layout.item_empty});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.empty_view, 7);
    }
    @androidx.annotation.NonNull
    private final RelativeLayout mRootLayout;
    private long mDirtyFlags = -1L;

    public SearchListFragmentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchListFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local field slots: 0, 2 and 3 for the items, pageCount and loading LiveData, and 1
        // and 4 for the included title bar and empty-item bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (TextView) bindings[7]
            , (ItemEmptyBinding) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            , (TitleBarBinding) bindings[3]
            , (TextView) bindings[6]
            );
        // Both includes are registered as children, and recyclerView and refreshLayout lose their
        // lookup tags once mapped.
        setContainedBinding(this.header);
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.loading);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1024 is bit 0x400, which every mask in executeBindings includes, so a full
                // invalidation rebinds everything.
                mDirtyFlags = 1024L;
        }
        loading.invalidateAll();
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onListChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onTitleBarChanged((TitleBarBinding) object, fieldId);
            case 2 :
                return onCountChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onRefreshingChanged((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onEmptyItemChanged((ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1; the handlers below do the same with 0x2, 0x4, 0x8 and 0x10 for
     * their slots.
     */
    private boolean onListChanged(androidx.lifecycle.LiveData<List> List, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    private boolean onTitleBarChanged(TitleBarBinding TitleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(androidx.lifecycle.LiveData<Integer> Count, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    private boolean onRefreshingChanged(androidx.lifecycle.LiveData<Boolean> Refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    private boolean onEmptyItemChanged(ItemEmptyBinding EmptyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 15, 24, 26, 3 and 19 map to listener, mainTitleBean, refreshCallback, adapter and
        // loadMoreCallback; any other id returns false.
        if (15 == variableId) {
            setListener((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (24 == variableId) {
            setMainTitleBean((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setRefreshCallback((EmptyStateViewModel) variable);
        }
        else if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (19 == variableId) {
            setLoadMoreCallback((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRefreshCallback(@androidx.annotation.Nullable EmptyStateViewModel RefreshCallback) {
        this.refreshCallback = RefreshCallback;
        synchronized(this) {
            // Bit 0x80 is in the list, count, loading and header-presenter masks, since all three
            // LiveData are read from this model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@androidx.annotation.Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            // Bit 0x100 is only in the list mask 0x581, so a new adapter rebinds the RecyclerView
            // without touching the refresh state.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMainTitleBean(@androidx.annotation.Nullable MenuViewModel MainTitleBean) {
        this.mainTitleBean = MainTitleBean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setLoadMoreCallback(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener LoadMoreCallback) {
        this.loadMoreCallback = LoadMoreCallback;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setListener(@androidx.annotation.Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener listener = this.listener;
        MenuViewModel mainTitleBean = this.mainTitleBean;
        EmptyStateViewModel refreshCallback = this.refreshCallback;
        RecyclerView.Adapter adapter = this.adapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener loadMoreCallback = this.loadMoreCallback;
        // Bit layout: 0x1 items, 0x4 pageCount, 0x8 loading, 0x20 listener, 0x40 mainTitleBean,
        // 0x80 refreshCallback, 0x100 adapter, 0x200 loadMoreCallback, 0x400 invalidateAll; 0x620
        // thus covers both listeners and 0x440 the title model.
        long listenersDirty = 0x620L & dirtyFlags;
        long titleModelDirty = 0x440L & dirtyFlags;
        List loadingListValue;
        boolean loadingRefreshingValue;
        int dataLoadingCount;
        // Example: setRefreshCallback sets 0x80 alone, so 0x58d, 0x581, 0x484 and 0x488 all match
        // and every LiveData is re-registered and read. The listener mask 0x620 does not match, so
        // the listeners are not re-bound.
        if ((0x58dL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x581L) != 0L) {
                LiveData loadingList;
                if (refreshCallback != null) {
                    loadingList = refreshCallback.items;
                } else {
                    loadingList = null;
                }
                // Points observer slot 0 at the current model's items LiveData, so later changes
                // arrive through onListChanged.
                updateLiveDataRegistration(0, loadingList);
                if (loadingList != null) {
                    loadingListValue = (List) loadingList.getValue();
                } else {
                    loadingListValue = null;
                }
            } else {
                loadingListValue = null;
            }
            if ((dirtyFlags & 0x484L) != 0L) {
                LiveData loadingCount;
                if (refreshCallback != null) {
                    loadingCount = refreshCallback.pageCount;
                } else {
                    loadingCount = null;
                }
                updateLiveDataRegistration(2, loadingCount);
                // safeUnbox turns a missing LiveData or a null value into 0; the loading flag
                // below likewise becomes false.
                dataLoadingCount = ViewDataBinding.safeUnbox(loadingCount != null ? (Integer) loadingCount.getValue() : null);
            } else {
                dataLoadingCount = 0;
            }
            if ((dirtyFlags & 0x488L) != 0L) {
                LiveData loadingRefreshing;
                if (refreshCallback != null) {
                    loadingRefreshing = refreshCallback.loading;
                } else {
                    loadingRefreshing = null;
                }
                updateLiveDataRegistration(3, loadingRefreshing);
                loadingRefreshingValue = ViewDataBinding.safeUnbox(loadingRefreshing != null ? (Boolean) loadingRefreshing.getValue() : null);
            } else {
                loadingRefreshingValue = false;
            }
        } else {
            loadingListValue = null;
            dataLoadingCount = 0;
            loadingRefreshingValue = false;
        }
        // If a LiveData other than items fired alone, loadingListValue stays null above, but
        // listDirty is then 0 and the value is never used.
        long listDirty = dirtyFlags & 0x581L;
        if ((0x480L & dirtyFlags) != 0L) {
            this.header.setPresenter(refreshCallback);
        }
        if (listDirty != 0L) {
            // The adapter and the list's current value go to the RecyclerView when the adapter,
            // the model, the items LiveData or a full invalidation changed.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, loadingListValue, null, false, false);
        }
        if ((dirtyFlags & 0x484L) != 0L) {
            // Runs for a pageCount change, a new model or a full invalidation; a null model passes
            // 0.
            SmartRefreshBindings.finishRefreshLoad(this.refreshLayout, dataLoadingCount);
        }
        if (listenersDirty != 0L) {
            // loadMoreCallback, typed as OnRefreshListener, is passed before listener, typed as
            // OnLoadMoreListener.
            SmartRefreshBindings.bindRefreshListeners(this.refreshLayout, loadMoreCallback, listener);
        }
        if ((dirtyFlags & 0x488L) != 0L) {
            // Shows or hides the loading include's root from the loading LiveData's value.
            ViewBindingAdapters.setVisibilityFlag(this.loading.getRoot(), loadingRefreshingValue);
        }
        if (titleModelDirty != 0L) {
            this.loading.setTitleModel(mainTitleBean);
        }
        // The child bindings run after this binding's writes, so they see the presenter and title
        // model set above.
        ViewDataBinding.executeBindingsOn(this.loading);
        ViewDataBinding.executeBindingsOn(this.header);
    }
}
