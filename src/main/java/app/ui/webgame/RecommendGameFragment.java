/*
 * Shows a list of games from MoreGameListProvider, with each row an item_game layout bound to its
 * GameBean.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.databinding.ItemGameBinding;
import app.base.tab.SimpleListFragment;
import app.game.list.MoreGameListProvider;
import app.base.list.PagedListViewModel;

public class RecommendGameFragment extends SimpleListFragment<GameBean> {

    /**
     * arg is stored under "tagId".
     */
    public static RecommendGameFragment newInstance(int arg) {
        RecommendGameFragment fragment = new RecommendGameFragment();

        Bundle args = new Bundle();
        args.putInt("tagId", arg);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<GameBean, BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding>>(getContext()) {

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding>(parent, R.layout.item_game) {

                    @Override
                    public void bind(ItemGameBinding binding, int pos, Object item) {
                        // Only the game is set on the binding. Type tags, the download button and
                        // the name text are not set here, unlike in GameListFragment.
                        binding.setGame((GameBean) item);

                        // consumes item clicks without acting on them
                        binding.getRoot().setOnClickListener(v -> {

                        });
                    }
                };
            }
        };
    }

    @Override
    public PagedListViewModel<GameBean> createDataSource() {
        // The list's items come from MoreGameListProvider, obtained through the base class's
        // fragment-scoped view model lookup.
        return getFragmentViewModel(MoreGameListProvider.class);
    }

}
