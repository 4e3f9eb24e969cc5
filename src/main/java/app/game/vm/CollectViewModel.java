/*
 * Loads a page of the collection list for a paged list and, for one list type, merges in installed
 * games that are not already collected, ordered newest first. loadPage remembers the caller's
 * listener and stores its page argument as collectType. collectListener then turns the response
 * into MyGameItem rows, where type 1 wraps a GameBean and type 2 a DownInfo, and hands them to
 * that remembered listener. Errors and finish events are passed through unchanged.
 */
package app.game.vm;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.MyGameItem;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetCollectListApi;
import com.sw.ugames.net.db.DownInfo;
import com.sw.ugames.net.download.DownDBUtil;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CollectViewModel
    extends PagedListViewModel<MyGameItem>
{
    /**
     * Holds the page number from the last loadPage call; the value 1 turns on the installed-games
     * merge and the sort.
     */
    private int collectType;
    public BaseHttpListener<LaosijiResphone<GameBean>>
            collectListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onError(Throwable throwable) {
            CollectViewModel.getListener(CollectViewModel.this).onError(throwable);
        }

        @Override
        public void onFinish() {
            CollectViewModel.getListener(CollectViewModel.this).onFinish();
        }

        @Override
        public void onSuccess(LaosijiResphone<GameBean> resphone) {
            List<MyGameItem> items = new ArrayList<>();
            // Package names of collected games, filled only when collectType is 1, so an installed
            // game that is already in the collection is not listed twice.
            List packageNames = new ArrayList<>();
            for (GameBean game : resphone.getGames()) {
                items.add(new MyGameItem(1, game, null));
                if (CollectViewModel.getCollectType(CollectViewModel.this) == 1) {
                    packageNames.add(game.getAppPackage());
                }
            }
            if (CollectViewModel.getCollectType(CollectViewModel.this) == 1) {
                // installed games that are not in the collection are appended
                for (DownInfo info : DownDBUtil.loadInstalledGames()) {
                    if (!packageNames.contains(info.getPackageName())) {
                        items.add(new MyGameItem(2, null, info));
                    }
                }
                // Handed to getFavoriteTimeLong so that each favorite time can be read as a long.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // newest first: favorite time for collected games, install time for installed ones
                Collections.sort(items, new Comparator<MyGameItem>() {
                    @Override
                    public int compare(MyGameItem first, MyGameItem second) {
                        long firstTime;
                        if (first.getType() == 1) {
                            firstTime = first.getGameBean().getFavoriteTimeLong(format);
                        }
                        else {
                            firstTime = first.getDownInfo().getInstallTime();
                        }
                        long secondTime;
                        if (second.getType() == 1) {
                            secondTime = second.getGameBean().getFavoriteTimeLong(format);
                        }
                        else {
                            secondTime = second.getDownInfo().getInstallTime();
                        }
                        // Descending order: for times 100 and 200 the difference is -100, so 1 is
                        // returned and the item at 200 sorts first. Equal times return 0 and keep
                        // their relative order, since Collections.sort is stable.
                        long diff = firstTime - secondTime;
                        if (diff < 0L) {
                            return 1;
                        }
                        if (diff > 0L) {
                            return -1;
                        }
                        return 0;
                    }
                });
            }
            CollectViewModel.getListener(CollectViewModel.this).onSuccess(items);
        }
    };
    /**
     * The paged-list listener from the latest loadPage call; every callback of collectListener
     * forwards to it, so it must be set before the request runs.
     */
    private BaseHttpListener listener;

    public static int getCollectType(CollectViewModel viewModel) {
        return viewModel.collectType;
    }

    public static BaseHttpListener getListener(CollectViewModel viewModel) {
        return viewModel.listener;
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        this.collectType = page;
        return new GetCollectListApi(this.collectListener, page);
    }
}
