/*
 * Drives a pull-to-refresh list. The subclass supplies an adapter and a PagedListViewModel, and
 * this class wires the refresh and load-more gestures to that data source. It also feeds the
 * source's item, load-state and error streams into the EmptyStateViewModel the layout binds to. A
 * non-empty tagFilter routes both refresh and next-page requests to the by-tag calls; otherwise
 * tagId selects the list. Observers are attached in onViewCreated, but the first fetch waits for
 * onResume or onHiddenChanged, and the hasLoaded flag keeps it to once per fragment instance.
 */
package app.base.tab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sw.ugames.BR;
import com.sw.ugames.R;
import com.sw.ugames.app.ShoukaApplication;

import app.base.BaseFragment;
import app.base.DataBindingBuilder;
import app.base.list.PagedListViewModel;
import app.databinding.ListTipsBinding;
import app.databinding.ListTipsGameBinding;
import app.ui.viewmodel.account.EmptyStateViewModel;
import app.util.NetworkUtils;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

/**
 * Variant that loads once, on the first resume while visible or on being shown while resumed;
 * SimpleListFragment loads as soon as its view is created.
 */
public abstract class BaseListFragment<D> extends BaseFragment {

    public static final String TAG_ID_KEY = "tagId";
    public static final String TAG_NAME_KEY = "tagName";
    public static final String TAGS_KEY = "tags";

    public EmptyStateViewModel viewModel;
    /**
     * Stays -1 only when the fragment has no arguments; onCreateView sets 0 when arguments exist
     * but lack the key.
     */
    public int tagId = -1;
    private PagedListViewModel<D> dataSource;
    public String emptyText = "暂无内容～";

    public BaseRecyclerAdapter adapter;
    public String tagFilter;

    /**
     * Set after the first loadData from onResume or onHiddenChanged and never cleared, so those
     * two hooks fetch at most once.
     */
    private boolean hasLoaded;

    private void onReloadEvent(RefreshLayout event) {
        loadData();
    }

    /**
     * With paging off, a load-more request only calls finishLoadMoreWithNoMoreData() on the refresh layout and fetches
     * nothing, for either of the two list layouts.
     */
    private void onLoadEvent(RefreshLayout event) {
        if (isPagingEnabled()) {
            if (TextUtils.isEmpty(tagFilter)) {
                dataSource.loadNextPage(tagId);
            } else {
                dataSource.loadNextPageByTag(tagFilter);
            }
        } else {
            if (mBinding instanceof ListTipsBinding) {
                ((ListTipsBinding) mBinding).refreshLayout.finishLoadMoreWithNoMoreData();
            }

            if (mBinding instanceof ListTipsGameBinding) {
                ((ListTipsGameBinding) mBinding).refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * A null list marks the view empty and shows emptyText but leaves the previous items in place;
     * a non-empty list clears the empty flag without touching emptyText.
     */
    private void updateList(List items) {
        if (items != null) {
            viewModel.items.setValue(items);
            viewModel.empty.set(isEmptyList(items));
            if (isEmptyList(items)) {
                viewModel.emptyText.set(emptyText);
            }
        } else {
            viewModel.empty.set(true);
            viewModel.emptyText.set(emptyText);
        }
    }

    private void onCountChanged(Integer count){
        viewModel.pageCount.setValue(count);
    }

    /**
     * Acts only on true and only when the adapter holds no rows, so a failure after data is shown
     * keeps the old list; the message then depends on whether the network is available.
     */
    private void onEmptyStateChanged(Boolean empty){
        if(empty){
            if(adapter.getData() == null || adapter.getData().isEmpty()) {
                viewModel.empty.set(true);
                if(NetworkUtils.isNetworkAvailable(ShoukaApplication.getInstance())){
                    viewModel.emptyText.set("系统正在维护中~");
                }else {
                    viewModel.emptyText.set("网络异常，请检查网络");
                }
            }
        }
    }

    /**
     * Overridable emptiness test; items must be non-null, which updateList checks before calling
     * it.
     */
    public boolean isEmptyList(List<D> items) {
        return items.size() <= 0;
    }

    public void loadData() {
        if (TextUtils.isEmpty(tagFilter)) {
            dataSource.refresh(tagId);
        } else {
            dataSource.refreshByTag(tagFilter);
        }
    }

    public void setTagFilter(String tagFilter) {
        this.tagFilter = tagFilter;
    }

    @Override
    public DataBindingBuilder createBindingParams() {
        adapter = createAdapter();
        // A getLayoutId of -1 means the default list_tips layout is used.
        int layoutId = getLayoutId() == -1 ? R.layout.list_tips : getLayoutId();
        return new DataBindingBuilder(layoutId, viewModel)
                .putIfAbsent(BR.adapter, adapter)
                .putIfAbsent(19, (com.scwang.smartrefresh.layout.listener.OnRefreshListener) this::onReloadEvent)
                .putIfAbsent(15, (com.scwang.smartrefresh.layout.listener.OnLoadMoreListener) this::onLoadEvent);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            tagId = getArguments().getInt(TAG_ID_KEY, 0);
            // An empty tagFilter, the default when the key is missing, makes loadData and
            // onLoadEvent use tagId instead.
            tagFilter = getArguments().getString(TAGS_KEY, "");
            // Hook for subclasses to read their own keys after the shared ones are set.
            parseArguments(getArguments());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void parseArguments(Bundle args) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // isHidden() skips fragments that are added but hidden; those load later through
        // onHiddenChanged.
        if (!hasLoaded && !isHidden()) {
            loadData();
            hasLoaded = true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // A fragment shown while its host stays resumed gets no onResume, so it loads here.
        if (!hasLoaded && !hidden && isResumed()) {
            loadData();
            hasLoaded = true;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // dataSource must already exist from initViews here; the observers are tied to the view
        // lifecycle, so they are removed when the view is destroyed.
        dataSource.getItems().observe(getViewLifecycleOwner(), this::updateList);
        dataSource.loadState.observe(getViewLifecycleOwner(), this::onCountChanged);
        dataSource.errorState.observe(getViewLifecycleOwner(), this::onEmptyStateChanged);
    }

    @Override
    public void initViews() {
        viewModel = getFragmentViewModel(EmptyStateViewModel.class);
        dataSource = createDataSource();
    }

    public int getLayoutId() {
        return -1;
    }

    public abstract BaseRecyclerAdapter createAdapter();

    public abstract PagedListViewModel<D> createDataSource();

    public boolean isPagingEnabled() {
        return true;
    }

}
