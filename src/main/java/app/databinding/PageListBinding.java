/*
 * Binds a refreshable list page. An EmptyStateViewModel supplies LiveData for the items, page
 * count, refresh-enabled flag and loading state. Setters supply the adapter, the refresh and
 * load-more listeners and a MenuViewModel for one included layout. Each setter or observed change
 * ORs one dirty bit. executeBindings snapshots and clears the bits, re-reads only the values those
 * bits cover, and pushes them to the recycler view, refresh layout and two included bindings. Both
 * included bindings are executed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sw.ugames.R;

import java.util.List;

import app.ui.binding.RecyclerBindingAdapters;
import app.ui.binding.SmartRefreshBindings;
import app.ui.binding.ViewBindingAdapters;
import app.ui.viewmodel.MenuViewModel;
import app.ui.viewmodel.account.EmptyStateViewModel;

public class PageListBinding extends ListTipsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // title_bar goes to slot 3 and item_empty to slot 4, both included directly under the
        // root.
        sIncludes.setIncludes(0, new String[]{"title_bar", "item_empty"}, new int[]{3, 4}, new int[]{R.layout.title_bar, R.layout.item_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 5 is found by id, while slots 1 and 2 are found by their binding tags.
        sViewsWithIds.put(R.id.empty_view, 5);
    }

    /**
     * The LiveData bits are 0x1 items, 0x4 pageCount, 0x8 refreshEnabled and 0x10 loading,
     * registered under local ids 0, 2, 3 and 4; local ids 1 and 5 set 0x2 and 0x20. The setter
     * bits are 0x40 loadingListener, 0x80 footerModel, 0x100 refreshFooter, 0x200 adapter and
     * 0x400 refreshHeader. 0x800 means a full rebind.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public PageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PageListBinding( DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // Reserves six local field ids, 0 to 5, for the observed LiveData and the included
        // bindings.
        super(bindingComponent, root, 6
                , (TextView) bindings[5]
                , (ItemEmptyBinding) bindings[4]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (TitleBarBinding) bindings[3]
                );
        // Each included binding is registered as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.emptyView);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setContainedBinding(this.includedTips);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this page.
        if (includedTips.hasPendingBindings()) {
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
                // 0x800 is part of every mask tested in executeBindings, so this one bit makes the
                // next pass push every value.
                mDirtyFlags = 0x800L;
        }
        includedTips.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration. Each handler ORs its own bit only when
        // fieldId is 0, and returns true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeEmptyItem((TitleBarBinding) object, fieldId);
            case 2 :
                return onChangeCount((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeLoadMore((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeRefreshing((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeTitleBar((ItemEmptyBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole object
    private boolean onChangeListData(androidx.lifecycle.LiveData<List> listData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyItem(TitleBarBinding emptyItem, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.lifecycle.LiveData<Integer> count, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadMore(androidx.lifecycle.LiveData<Boolean> loadMore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshing(androidx.lifecycle.LiveData<Boolean> refreshing, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(ItemEmptyBinding emptyView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the variables into locals once, so the whole pass works from one consistent set
        // even if a setter runs meanwhile.
        MenuViewModel loadingListener = this.loadingListener;
        EmptyStateViewModel footerModel = this.footerModel;
        com.scwang.smartrefresh.layout.listener.OnLoadMoreListener refreshFooter = this.refreshFooter;
        RecyclerView.Adapter adapter = this.adapter;
        com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshHeader = this.refreshHeader;
        LiveData footerModelItems = null;
        List footerModelItemsValue = null;
        LiveData footerModelLoading = null;
        int androidxDatabindingViewDataBindingSafeUnboxFooterModelPageCnt = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxFooterModelRefres = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxFooterModelLoadingV1 = false;
        LiveData footerModelRefreshEnabled = null;
        LiveData footerModelPageCnt = null;
        Boolean footerModelRefreshEnabledValue = null;
        Boolean footerModelLoadingValue = null;
        Integer footerModelPageCntValue = null;

        // The mask 0xa81 covers items, footerModel, adapter and full rebind.
        if ((dirtyFlags & 0xa81L) != 0) {



            if (footerModel != null) {
                // read footerModel.items
                footerModelItems = footerModel.items;
            }
            // Registering under id 0 replaces any earlier LiveData held there, and a null
            // footerModel passes null, which drops the observer.
            updateLiveDataRegistration(0, footerModelItems);


            // getValue() can still be null before the LiveData is first set, and that null list is
            // passed on unchanged.
            if (footerModelItems != null) {
                // read footerModel.items.getValue()
                footerModelItemsValue = (List) footerModelItems.getValue();
            }
        }
        // The mask 0x884 covers pageCount, footerModel and full rebind. Example: a pageCount
        // holding null is unboxed to 0, and finishRefreshLoad receives 0.
        if ((dirtyFlags & 0x884L) != 0) {



            if (footerModel != null) {
                // read footerModel.pageCount
                footerModelPageCnt = footerModel.pageCount;
            }
            updateLiveDataRegistration(2, footerModelPageCnt);


            if (footerModelPageCnt != null) {
                // read footerModel.pageCount.getValue()
                footerModelPageCntValue = (Integer) footerModelPageCnt.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(footerModel.pageCount.getValue())
            androidxDatabindingViewDataBindingSafeUnboxFooterModelPageCnt = ViewDataBinding.safeUnbox(footerModelPageCntValue);
        }
        // The mask 0x888 covers refreshEnabled, footerModel and full rebind. A null value is
        // unboxed to false, and setLoadMoreEnabled below receives false.
        if ((dirtyFlags & 0x888L) != 0) {



            if (footerModel != null) {
                // read footerModel.refreshEnabled
                footerModelRefreshEnabled = footerModel.refreshEnabled;
            }
            updateLiveDataRegistration(3, footerModelRefreshEnabled);


            if (footerModelRefreshEnabled != null) {
                // read footerModel.refreshEnabled.getValue()
                footerModelRefreshEnabledValue = (Boolean) footerModelRefreshEnabled.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(footerModel.refreshEnabled.getValue())
            androidxDatabindingViewDataBindingSafeUnboxFooterModelRefres = ViewDataBinding.safeUnbox(footerModelRefreshEnabledValue);
        }
        // The mask 0x890 covers loading, footerModel and full rebind. Here too a null value is
        // unboxed to false.
        if ((dirtyFlags & 0x890L) != 0) {



            if (footerModel != null) {
                // read footerModel.loading
                footerModelLoading = footerModel.loading;
            }
            updateLiveDataRegistration(4, footerModelLoading);


            if (footerModelLoading != null) {
                // read footerModel.loading.getValue()
                footerModelLoadingValue = (Boolean) footerModelLoading.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(footerModel.loading.getValue())
            androidxDatabindingViewDataBindingSafeUnboxFooterModelLoadingV1 = ViewDataBinding.safeUnbox(footerModelLoadingValue);
        }
        // Only a new footerModel or a full rebind hands the model to the empty-view binding.
        if ((dirtyFlags & 0x880L) != 0) {

            this.emptyView.setPresenter(footerModel);
        }
        if ((dirtyFlags & 0xa81L) != 0) {

            // Example: setAdapter alone sets 0x200, so only this call and the items read above it
            // run, and the refresh layout is left untouched.
            RecyclerBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter, footerModelItemsValue, null, false, false);
        }
        if ((dirtyFlags & 0x888L) != 0) {

            SmartRefreshBindings.setLoadMoreEnabled(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxFooterModelRefres);
        }
        if ((dirtyFlags & 0x884L) != 0) {

            SmartRefreshBindings.finishRefreshLoad(this.refreshLayout, androidxDatabindingViewDataBindingSafeUnboxFooterModelPageCnt);
        }
        // The mask 0xd00 covers refreshFooter, refreshHeader and full rebind. Both listeners are
        // rebound together even when only one of them changed.
        if ((dirtyFlags & 0xd00L) != 0) {

            SmartRefreshBindings.bindRefreshListeners(this.refreshLayout, refreshHeader, refreshFooter);
        }
        if ((dirtyFlags & 0x890L) != 0) {

            // The visibility of the empty view's root follows the loading flag.
            ViewBindingAdapters.setVisibilityFlag(this.emptyView.getRoot(), androidxDatabindingViewDataBindingSafeUnboxFooterModelLoadingV1);
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // The mask 0x840 covers loadingListener and full rebind.
            this.includedTips.setTitleModel(loadingListener);
        }
        // The included bindings run after their variables are set in this pass, so they see the
        // new values immediately.
        ViewDataBinding.executeBindingsOn(this.includedTips);
        ViewDataBinding.executeBindingsOn(this.emptyView);
    }

    /**
     * Each setter stores its value, ORs its own bit and notifies the property id that setVariable
     * maps to it, then requests a rebind. This setter uses bit 0x100 and id 15.
     */
    @Override
    public void setRefreshFooter( @Nullable com.scwang.smartrefresh.layout.listener.OnLoadMoreListener RefreshFooter) {
        this.refreshFooter = RefreshFooter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Uses bit 0x200 and id 3. Only the items-and-adapter block tests this bit.
     */
    @Override
    public void setAdapter( @Nullable RecyclerView.Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setRefreshHeader( @Nullable com.scwang.smartrefresh.layout.listener.OnRefreshListener RefreshHeader) {
        this.refreshHeader = RefreshHeader;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setLoadingListener( @Nullable MenuViewModel LoadingListener) {
        this.loadingListener = LoadingListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setFooterModel( @Nullable EmptyStateViewModel FooterModel) {
        this.footerModel = FooterModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Ids 24, 26, 15, 3 and 19 match the ids notified by the setters. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setLoadingListener((MenuViewModel) variable);
        }
        else if (26 == variableId) {
            setFooterModel((EmptyStateViewModel) variable);
        }
        else if (15 == variableId) {
            setRefreshFooter((com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (3 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (19 == variableId) {
            setRefreshHeader((com.scwang.smartrefresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on because LiveData registered by a binding is observed only once
        // that binding has a lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTips.setLifecycleOwner(lifecycleOwner);
        this.emptyView.setLifecycleOwner(lifecycleOwner);
    }
}
