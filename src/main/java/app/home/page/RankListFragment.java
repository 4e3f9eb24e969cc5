/*
 * One ranking page: a paged list whose rows are CountedData items, each rendered as a banner or as
 * a ranking block. The title read from the arguments is folded into the source tags given to both
 * holders. Pull-to-refresh is switched off after the base view setup.
 */
package app.home.page;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.sw.ugames.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.framework.base.list.adapter.BaseRecyclerAdapter;

import app.base.list.PagedListViewModel;
import app.base.tab.BaseListFragment;
import app.home.ads.BannerHolder;
import app.home.banner.GameRankHolder;
import app.home.vm.HomeBannerViewModel;
import app.ui.common.CountedData;

/**
 * 游戏，排行
 */
public class RankListFragment extends BaseListFragment {

    private String title;

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<CountedData, BaseRecyclerAdapter.BaseViewHolder>(getContext()) {
            @Override
            public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // The view type is the layout id carried in each item's count, so the cases are
                // layout ids. The source tag embeds this page's title, so a title X gives
                // "手游-排行-X-排行榜" for the ranking block. Any other id returns null.
                switch (viewType) {
                    case R.layout.item_app_banner:
                        return new BannerHolder(parent, R.layout.item_app_banner,
                                "手游-排行-" + RankListFragment.getTitle(RankListFragment.this) + "-轮播位");
                    case R.layout.item_main_list:
                        return new GameRankHolder(RankListFragment.this.getActivity(), parent, R.layout.item_main_list,
                                "手游-排行-" + RankListFragment.getTitle(RankListFragment.this) + "-排行榜");
                    default:
                        return null;
                }
            }

            @Override
            public int getItemViewType(int position) {
                // Maps each row to the layout id stored in its count.
                return ((CountedData) getData().get(position)).getCount();
            }
        };
    }

    @Override
    public void parseArguments(Bundle arguments) {
        // Only the title is read here. tagId, which newInstance also stores, stays in the
        // arguments bundle.
        title = arguments.getString("title");
    }

    @Override
    public PagedListViewModel<Object> createDataSource() {
        return getFragmentViewModel(HomeBannerViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set after the base setup, so this page's list cannot be pulled to refresh.
        viewModel.refreshEnabled.setValue(false);
    }

    /**
     * Packs the tag id and title into the arguments, and parseArguments later reads the title back
     * from them.
     */
    public static RankListFragment newInstance(int tagId, String title) {
        RankListFragment fragment = new RankListFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("tagId", tagId);
        arguments.putString("title", title);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Static accessor that the anonymous adapter uses to build its source tags.
     */
    public static String getTitle(RankListFragment self) {
        return self.title;
    }
}
