/*
 * Shows the games of one category tag, passed in as "tagId" and "tagName", in a list that can
 * start with a banner. CountedData items get view type 0 and a banner holder. Every other item
 * gets type 1 and a game row labelled with the tag name. Data comes from GameListViewModel2.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.ugames.R;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.game.vm.GameListViewModel2;
import app.base.list.PagedListViewModel;
import app.home.ads.BannerTagHolder;
import app.ui.common.CountedData;
import app.ui.common.GameItemHolder;
import app.base.tab.BaseListFragment;

public class TagGameFragment extends BaseListFragment {

    /**
     * index is stored as "tagId". name is stored as "tagName", which onCreateViewHolder later uses
     * in the game rows' label.
     */
    public static TagGameFragment newInstance(int index, String name) {
        TagGameFragment fragment = new TagGameFragment();

        Bundle args = new Bundle();
        args.putInt("tagId", index);
        args.putString("tagName", name);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<Object, BaseRecyclerAdapter.BaseViewHolder2>(getContext()) {

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

                BaseRecyclerAdapter.BaseViewHolder2 viewHolder2 = null;
                if (viewType == 0) {
                    viewHolder2 = new BannerTagHolder(parent, R.layout.item_banner_wheel, "H5-分类-轮播位");
                } else {
                    // requireArguments throws when no arguments were set; newInstance always sets
                    // them.
                    viewHolder2 = new GameItemHolder(activity, parent, R.layout.item_game,
                            "H5-分类-" + requireArguments().getString("tagName"));
                }

                return viewHolder2;
            }

            @Override
            public int getItemViewType(int position) {
                return (getItem(position) instanceof CountedData) ? 0 : 1;
            }
        };
    }

    @Override
    public PagedListViewModel<Object> createDataSource() {
        return getFragmentViewModel(GameListViewModel2.class);
    }
}
