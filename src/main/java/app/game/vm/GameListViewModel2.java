/*
 * Feeds game-list results into the paged base class and puts banner ads in front of them on
 * refresh. loadPage stores the page as the game tag and the base listener as callback, then
 * returns a GetGameListApi wired to gameListListener. On load-more, the games go straight to
 * callback. On refresh, they are held in games and a GetBannerListApi request is sent, and its
 * BannerListener delivers the merged list and the finish to callback. A refresh therefore needs
 * two responses in sequence before the list changes.
 */
package app.game.vm;

import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetBannerListApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;
import app.ui.common.CountedData;
import app.util.LogUtil2;

import java.util.ArrayList;
import java.util.List;

public class GameListViewModel2 extends PagedListViewModel<Object> {
    private int gameTag;
    private List<GameBean> games = new ArrayList<>();
    private BaseHttpListener callback;

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        // page serves as the game tag, and it is kept for the later banner request.
        gameTag = page;
        callback = listener;
        GetGameListApi api = new GetGameListApi(gameListListener);
        api.setGameTag(page + "");
        api.setGameType("1");
        return api;
    }

    public BaseHttpListener<LaosijiResphone<GameBean>> gameListListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {

        @Override
        public void onFinish() {
            // On refresh, BannerListener forwards the finish later. Forwarding it here as well
            // would make ListListener report the refresh as failed, because its success flag is
            // not yet set.
            if (loadingMore) {
                callback.onFinish();
            }
        }

        @Override
        public void onSuccess(LaosijiResphone<GameBean> resphone) {
            if (loadingMore) {
                // A null game list on load-more sends nothing, so ListListener keeps success false
                // and reports state 3.
                if(resphone.getGames() != null){
                    callback.onSuccess(resphone.getGames());
                }
            } else {
                // on refresh, keep the games and load the banners that go before them
                games.clear();
                if(resphone.getGames() != null){
                    games.addAll(resphone.getGames());
                }
                // The banner request carries the stored gameTag, and its listener completes the
                // refresh.
                new GetBannerListApi(new BannerListener(), "2,3", "24", gameTag).doAction();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Errors are forwarded in both modes, so a failed refresh never sends a banner
            // request.
            callback.onError(e);
        }
    };

    public class BannerListener extends BaseHttpListener<LaosijiResphone<AdBean>> {

        private BannerListener() {
        }

        @Override
        public void onSuccess(LaosijiResphone<AdBean> resphone) {
            LogUtil2.log("entity = " + resphone);

            List ads = new ArrayList();
            // Ads, when there are any, go in as one CountedData entry at index 0, followed by the
            // games; 3 ads and 10 games give 11 entries.
            if(resphone.getAdvertisements() != null &&resphone.getAdvertisements().size() > 0){
                CountedData adCount = new CountedData(resphone.getAdvertisements());
                ads.add(adCount);
            }
            ads.addAll(games);
            callback.onSuccess(ads);
        }

        @Override
        public void onError(Throwable e) {
            // If the banner request fails, the games already fetched are not delivered and
            // callback gets only the error.
            callback.onError(e);
        }

        @Override
        public void onFinish() {
            LogUtil2.log("BannerListener onFinish");
            callback.onFinish();
        }
    }
}
