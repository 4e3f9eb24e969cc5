/*
 * Provides the same pull-to-refresh list plumbing as the lazily loading variant, but the first
 * fetch starts in onViewCreated right after the observers are attached. A subclass supplies the
 * adapter and the PagedListViewModel. Refresh and load-more gestures go to that data source, and
 * its item, load-state and error streams update the bound EmptyStateViewModel. A non-empty
 * tagFilter selects the by-tag requests; otherwise tagId is used.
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

public abstract class SimpleListFragment<D> extends BaseFragment {

    public static final String TAG_ID_KEY = "tagId";
    public static final String TAG_NAME_KEY = "tagName";
    public static final String TAGS_KEY = "tags";
    public EmptyStateViewModel viewModel;
    private PagedListViewModel<D> dataSource;

    public BaseRecyclerAdapter adapter;

    /**
     * Stays -1 only when there are no arguments; with arguments but no key it becomes 0.
     */
    public int tagId = -1;

    /**
     * Shown when a loaded list is empty or null; error states override it with a network or
     * maintenance message.
     */
    public String emptyText = "暂无内容～";

    public String tagFilter;

    private void onReloadEvent(RefreshLayout event) {
        loadData();
    }

    private void onLoadEvent(RefreshLayout event) {
        // With paging off the load-more request just calls finishLoadMoreWithNoMoreData() on the refresh layout without
        // fetching.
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
     * Null keeps the previous items but shows the empty state; for a non-null list, empty tracks
     * isEmptyList, and emptyText changes only when the list is empty.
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

    /**
     * Forwards each loadState value to pageCount unchanged.
     */
    private void onCountChanged(Integer count){
        viewModel.pageCount.setValue(count);
    }

    /**
     * A false value is ignored, and a true one changes nothing while the adapter still holds rows,
     * so earlier data stays visible after a failed load.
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
     * Subclasses may override this to treat other lists as empty; items is never null here because
     * updateList checks first.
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
        // A getLayoutId of -1 picks list_tips.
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
            // A missing key yields an empty filter, which sends loadData and onLoadEvent down the
            // tagId path.
            tagFilter = getArguments().getString(TAGS_KEY, "");
            parseArguments(getArguments());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void parseArguments(Bundle args) {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dataSource.getItems().observe(getViewLifecycleOwner(), this::updateList);
        dataSource.loadState.observe(getViewLifecycleOwner(), this::onCountChanged);
        dataSource.errorState.observe(getViewLifecycleOwner(), this::onEmptyStateChanged);
        // Runs on each view creation, so a view rebuilt after returning from the back stack
        // fetches page one again.
        loadData();
    }

    @Override
    public void initViews() {
        viewModel = getFragmentViewModel(EmptyStateViewModel.class);
        // Creates the data source that onViewCreated observes and loadData calls, so initViews
        // must run before either.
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
