/*
 * Shows a list of games, one item_game row per GameBean, and picks its data source by whether a
 * tag filter is set. Each row binds the game, its type tags and an action button. H5 games get a
 * button that opens a web page, and installable apps get a download button kept current by a
 * per-package progress channel. Other games hide the button. A row removes its previous progress
 * observer before binding again, so a recycled row listens only to the package it now shows.
 */
package app.ui.webgame;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bridge.request.GameListRequestVM;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.game.vm.MoreGameViewModel;
import app.base.list.PagedListViewModel;
import app.databinding.ItemGameBinding;
import app.base.tab.SimpleListFragment;
import app.game.GameTypeCache;
import app.game.click.GameClickListener;
import app.util.FlowUtils;
import app.util.AppNavigator;

public class GameListFragment extends SimpleListFragment<GameBean> {

    /**
     * Stores arg under "tagId" only and sets no tags string or title.
     */
    public static GameListFragment newInstance(int arg) {
        GameListFragment fragment = new GameListFragment();

        Bundle args = new Bundle();
        args.putInt("tagId", arg);
        fragment.setArguments(args);

        return fragment;
    }

    /** A collection: the games of the comma-separated ids in tags, under its title. */
    public static GameListFragment newInstance(String tags, String title) {
        GameListFragment fragment = new GameListFragment();
        Bundle args = new Bundle();
        args.putString(TAGS_KEY, tags);
        args.putString(TAG_NAME_KEY, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public BaseRecyclerAdapter createAdapter() {
        return new BaseRecyclerAdapter<GameBean, BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding>>(getContext()) {

            @Override
            public BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new BaseRecyclerAdapter.BaseViewHolder2<ItemGameBinding>(parent, R.layout.item_game) {

                    // Package whose channel downObserver is registered on, kept so that the same
                    // channel can be found to unregister on the next bind.
                    private String observedPackage;
                    // Null while the row is not listening, for example after binding an H5 game or
                    // a game that is not an app.
                    private Observer<DownInfo> downObserver;

                    @Override
                    public void bind(ItemGameBinding binding, int pos, Object item) {
                        GameBean game = (GameBean) item;
                        // Holders are reused, so the old observer is unregistered first. Without
                        // this, a row rebound from app A to game B would still apply A's progress
                        // to B's button.
                        if (downObserver != null) {
                            LiveDataBus.get().getChannel(observedPackage, DownInfo.class).removeObserver(downObserver);
                            downObserver = null;
                        }

                        binding.setGame(game);

                        // A fresh click listener is made on each bind, so the row always opens the
                        // game it currently shows.
                        binding.getRoot().setOnClickListener(new GameClickListener(itemView.getContext(), game));

                        // Type names come from a shared cache keyed by type id and the H5 flag,
                        // and the helper fills tagContainer with them.
                        FlowUtils.INSTANCE.addTags(GameTypeCache.getInstance().getGameTypeNames(game.getGameTypeId(), game.isH5()),
                                binding.tagContainer);
                        binding.sizeText.setVisibility(game.isHasBag() ? View.VISIBLE : View.GONE);
                        // There are three cases. H5 games get a play button that opens
                        // game.getUrl() with the game's name and pop state, and show their details
                        // in nameText. App games get a download button and show their converted
                        // size. All others hide the button and clear nameText.
                        if (game.isH5()) {
                            binding.downloadButton.setVisibility(View.VISIBLE);
                            binding.downloadButton.setText("开玩");
                            binding.downloadButton.setOnClickListener(v ->
                                    AppNavigator.openWebPageWithState(v.getContext(), game.getGameName(), game.getUrl(), game.getFinallPopState()));
                            binding.nameText.setText(game.getGameDetails());
                        } else {
                            if (game.isApp()) {
                                binding.downloadButton.setVisibility(View.VISIBLE);
                                // The button is first bound to a DownInfo built from the game
                                // itself, then rebound with each DownInfo posted on that package's
                                // channel.
                                DownInfo info = DownloadHelper.convert(game);
                                binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), info);
                                binding.nameText.setText(game.getAppSizeConvert());

                                // Progress updates arrive per package name; each row keeps one
                                // observer tied to the activity, removed when the row is rebound.
                                observedPackage = info.getPackageName();
                                downObserver = downInfo -> binding.downloadButton.bindDownInfo(DownloadPresenter.getInstance(), downInfo);
                                // The lifecycle owner is the activity found from the row's root
                                // view, and the cast requires it to be a FragmentActivity.
                                LiveDataBus.get().getChannel(observedPackage, DownInfo.class)
                                        .observe((FragmentActivity) AppNavigator.getActivity(binding.getRoot()),
                                                downObserver);
                            } else {
                                binding.downloadButton.setVisibility(View.GONE);
                                binding.nameText.setText("");
                            }
                        }
                    }
                };
            }
        };
    }

    @Override
    public PagedListViewModel<GameBean> createDataSource() {
        // TextUtils.isEmpty covers both null and "", so either one selects MoreGameViewModel; any
        // non-empty tag string selects GameListRequestVM.
        return TextUtils.isEmpty(tagFilter) ? getFragmentViewModel(MoreGameViewModel.class) : getFragmentViewModel(GameListRequestVM.class);
    }

}
