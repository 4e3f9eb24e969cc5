/*
 * Shows games filtered by a set of tag titles, under a header row that lists those tags and lets
 * the user cancel the filter. SortContainerFragment calls applyTitles with the selected titles,
 * which become a comma-separated tag filter for GameTagListProvider. Rows are typed by position. A
 * CountedData item becomes the tag header, drawn from the stored titles, and GameBean items become
 * game rows. Tapping the header title calls the FilterCallback's onCancel.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.TitleBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.util.DensityUtil;
import app.databinding.ItemAppFilterHolderBinding;
import app.databinding.ListTipsBinding;
import app.base.list.PagedListViewModel;
import app.base.tab.SimpleListFragment;
import app.ui.common.AppFilterPopup;
import app.ui.common.CountedData;
import app.ui.common.GameItemHolder;
import app.game.list.GameTagListProvider;
import app.util.LogUtil2;

import java.util.List;

public class SortFilterFragment extends SimpleListFragment {
    public GameTagListProvider filterViewModel;

    /**
     * Stays true until the first non-empty applyTitles call, which sets the filter without calling
     * loadData.
     */
    private boolean firstLoad = true;

    public static SortFilterFragment newInstance() {
        return new SortFilterFragment();
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<Object, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {
            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                // view types are item positions, see getItemViewType
                final Object item = getItem(viewType);
                LogUtil2.log("WebSortFilterFragment BaseBindingAdapter getItem(viewType) = " + item);

                // A CountedData item becomes the header only once titles are set. Before that, and
                // for items of any other type, the method returns null.
                if (item instanceof CountedData && titles != null) {
                    LogUtil2.log("WebSortFilterFragment BaseBindingAdapter filters = " + titles);
                    return new SortFilterFragment.FilterHolder(parent, R.layout.item_app_filter_holder);
                } else if(item instanceof GameBean){
                    return new GameItemHolder(activity, parent, R.layout.item_game, "H5-分类-筛选");
                }

                return null;
            }

            @Override
            public int getItemViewType(int position) {
                // Returning the position gives every row its own view type, so onCreateViewHolder
                // can look up the item by that number.
                return position;
            }
        };
    }

    @Override
    public boolean isEmptyList(List list) {
        // A list of zero or one item counts as empty.
        return list.size() <= 1;
    }

    @Override
    public PagedListViewModel<Object> createDataSource() {
        return filterViewModel = getFragmentViewModel(GameTagListProvider.class);
    }

    /**
     * The latest titles passed to applyTitles, read by the adapter when it creates and binds the
     * header row.
     */
    private List<TitleBean> titles;

    public void applyTitles(List<TitleBean> titles) {
        this.titles = titles;

        // Null or empty titles are stored but leave the filter unchanged and load nothing. For
        // example, ids 3 and 7 build "3,7," and the substring drops the trailing comma, giving
        // "3,7". Later calls reload with the new filter.
        if (titles != null && titles.size() > 0) {
            final StringBuilder sb = new StringBuilder();
            for (TitleBean titleBean : titles) {
                sb.append(titleBean.getId());
                sb.append(",");
            }
            LogUtil2.log("filter ids = " + sb.toString());
            setTagFilter(sb.substring(0, sb.length() - 1));
            if (!firstLoad) loadData();
            firstLoad = false;
        }
    }

    public class FilterHolder extends BaseRecyclerAdapter.BaseViewHolder2<ItemAppFilterHolderBinding> {
        public AppFilterPopup.FilterTagAdapter filterAdapter;

        /**
         * The tag grid has three columns and its tags cannot be selected. Tapping titleText calls
         * the fragment's callback if one is set.
         */
        public FilterHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            filterAdapter = new AppFilterPopup.FilterTagAdapter(context);
            filterAdapter.setSelectable(false);

            binding.recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            binding.recyclerView.setAdapter(filterAdapter);

            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }

        @Override
        public void bind(ItemAppFilterHolderBinding mBinding, int pos, Object item) {
            LogUtil2.log("WebSortFilterFragment onBindItem position = " + pos);

            // On each bind, the current titles are copied into the tag adapter and the whole grid
            // is redrawn.
            if (item instanceof CountedData && titles != null) {
                filterAdapter.setData(titles);
                filterAdapter.notifyDataSetChanged();
            }
        }
    }

    public interface FilterCallback {
        void onCancel();
    }

    /**
     * SortContainerFragment sets this to clear the selection. While it is null, header taps do
     * nothing.
     */
    private SortFilterFragment.FilterCallback callback;

    public void setCallback(SortFilterFragment.FilterCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ListTipsBinding binding = (ListTipsBinding) this.mBinding;
        // Moves the empty view 60dp down from the top. Its layout params are cast to
        // RelativeLayout.LayoutParams, so its parent in this layout has to be a RelativeLayout.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.emptyView.getRoot().getLayoutParams();
        params.topMargin = DensityUtil.dpToPx(60.0F);
        binding.emptyView.getRoot().setLayoutParams(params);
    }

}
