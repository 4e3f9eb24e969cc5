/*
 * Binds a ranking module: a CountedData holding a list of more than three GameBean. The first
 * three games fill the podium views and the rest go into a nested vertical list of GameViewHolder
 * rows. bindGameItem fills one podium slot and, for app games, registers a download observer
 * against the activity passed in. The two maps remember each button's observer and package, so a
 * rebind removes the old registration first. The module title view is hidden on every bind.
 */
package app.home.banner;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sw.ugames.R;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownloadHelper;
import com.sw.ugames.net.download.DownloadPresenter;
import com.sw.ugames.net.download.LiveDataBus;
import com.sw.ugames.ui.view.download.DownloadRectangleButton;

import app.framework.base.list.adapter.BaseRecyclerAdapter;
import app.common.UrlConfig;
import app.databinding.ItemMainListBinding;
import app.ui.common.CountedData;
import app.game.click.GameClickListener;
import app.game.click.GameViewHolder;
import app.image.loader.ImageLoader;
import app.util.AppNavigator;
import app.util.LogUtil2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameRankHolder extends BaseRecyclerAdapter.BaseViewHolder<ItemMainListBinding> {

    /**
     * Lifecycle owner for the podium observers and passed on to each GameViewHolder; it comes from
     * the constructor rather than being looked up from the view.
     */
    private FragmentActivity activity;
    private String moduleName;
    /** Each podium button's download observer and the package it observes, dropped on a rebind. */
    private final Map<DownloadRectangleButton, Observer<DownInfo>> downObservers = new HashMap<>();
    /**
     * Keyed by the same buttons as downObservers; a button has an entry exactly when it has a
     * registered observer.
     */
    private final Map<DownloadRectangleButton, String> observedPackages = new HashMap<>();

    public GameRankHolder(FragmentActivity activity, ViewGroup parent, int layoutId, String moduleName) {
        super(parent, layoutId);
        this.activity = activity;
        this.moduleName = moduleName;
    }

    private void bindGameItem(GameBean data, ImageView imageView, TextView textView, DownloadRectangleButton button, int index) {
        ImageLoader.loadPlaceholder(imageView, UrlConfig.gameImgPrefix + data.getImgUrl());
        textView.setText(data.getGameName());
        // Both maps are cleared here. A slot whose new game is H5 or view-only therefore ends up
        // with no observer, and downloads for the previous game no longer update this button.
        Observer<DownInfo> oldObserver = downObservers.remove(button);
        if (oldObserver != null) {
            LiveDataBus.get().getChannel(observedPackages.remove(button), DownInfo.class).removeObserver(oldObserver);
        }
        if (data.isH5()) {
            button.setText("开玩");
            button.setOnClickListener(v -> {
                AppNavigator.openWebPageWithState(v.getContext(), data.getGameName(), data.getUrlAddress(),
                        data.getFinallPopState());
            });
        } else if (data.isApp()) {
            button.setText("下载");
            DownInfo info = DownloadHelper.convert(data);
            button.onDownloadRequested(DownloadPresenter.getInstance(), info);
            Observer<DownInfo> observer = info1 -> {
                button.onDownloadRequested(DownloadPresenter.getInstance(), info1);
            };
            downObservers.put(button, observer);
            // The stored and observed key is getAppPackage, not the package name of the converted
            // DownInfo.
            observedPackages.put(button, data.getAppPackage());
            LiveDataBus.get().getChannel(data.getAppPackage(), DownInfo.class)
                    .observe(activity, observer);
        } else {
            button.setText("查看");
            button.setOnClickListener(v -> {
                AppNavigator.openWebPageWithState(v.getContext(), data.getGameName(), data.getUrlAddress(),
                        data.getFinallPopState());
            });
        }
        // index is the game's position in the list (0 to 2), not its podium place, so a click on
        // the second-place slot reports 0.
        imageView.setOnClickListener(new GameClickListener(itemView.getContext(), data, moduleName, index, 2));
    }

    @Override
    public void bind(ItemMainListBinding binding, int position, Object item) {
        binding.includedTitle.getRoot().setVisibility(View.GONE);
        List<GameBean> games = null;
        if (item instanceof CountedData) {
            Object data = ((CountedData) item).getData();
            if (data instanceof List) {
                games = (List) data;
            }
            // Three or fewer games log a warning and return early, leaving the podium and list as
            // they were after any previous bind.
            if (games == null || games.size() <= 3) {
                LogUtil2.w("RankViewHolder 中 icoGames内容不合法");
                return;
            }
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.layoutFourth.setVisibility(View.VISIBLE);
            // the top three games fill the podium views, the rest go into the list
            bindGameItem(games.get(0), binding.imageSecond, binding.textSecond, binding.downloadButtonSecond, 0);
            bindGameItem(games.get(1), binding.imageFirst, binding.textFirst, binding.downloadButtonFirst, 1);
            bindGameItem(games.get(2), binding.imageThird, binding.textThird, binding.downloadButtonThird, 2);

            // subList is a view backed by games, so the nested adapter sees later changes to that
            // list; for 5 games it holds items 3 and 4.
            List<GameBean> list = games.subList(3, games.size());
            BaseRecyclerAdapter adapter = new BaseRecyclerAdapter(context, list) {
                @Override
                public BaseRecyclerAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    if (getItem(viewType) instanceof GameBean) {
                        return new GameViewHolder(GameRankHolder.this.activity, parent, R.layout.item_game_rank, GameRankHolder.this.moduleName);
                    } else {
                        return null;
                    }
                }
            };
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setFocusable(false);
            binding.recyclerView.setFocusableInTouchMode(false);
        }
    }

}
