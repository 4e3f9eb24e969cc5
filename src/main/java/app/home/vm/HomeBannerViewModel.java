/*
 * Builds one page of home content from two concurrent requests: a banner-ad request returned from
 * loadPage and a game-list request that the ad listener starts when it is constructed. Each
 * response sets its own loaded flag and item, and whichever of the two arrives second puts the ad
 * item and then the game item into one list for the page listener. The flags, items and listener
 * are shared fields that each loadPage call resets.
 */
package app.home.vm;

import com.sw.ugames.R;
import com.sw.ugames.bean.AdBean;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetBannerListApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import com.google.common.collect.Lists;
import app.ui.common.CountedData;
import app.util.LogUtil2;
import app.base.list.PagedListViewModel;

import java.util.List;

public class HomeBannerViewModel extends PagedListViewModel<Object> {

    /**
     * Each item stays null until its response brings usable data, and each loadPage call clears it
     * again.
     */
    public CountedData adItem;
    public CountedData gameItem;

    private BaseHttpListener listener;
    /**
     * These flags record which of the two responses has arrived for the current page. Only the
     * second arrival builds the combined answer.
     */
    public boolean adLoaded = false;
    public boolean gameLoaded = false;

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        adLoaded = false;
        gameLoaded = false;
        adItem = null;
        gameItem = null;
        // The page number serves as the banner tag and, through AdListener, as the game-list tag.
        Integer tag = page;
        String type = "0,1,3";
        String style = "23";
        // Constructing AdListener here sends the game request before the banner request object is
        // returned.
        return new GetBannerListApi(new AdListener(tag),type, style, tag);
    }

    public class AdListener extends BaseHttpListener<LaosijiResphone<AdBean>> {

        private int tagId;
        public AdListener(int tagId) {
            this.tagId = tagId;
            // the game list is requested alongside the banner ads
            loadGameList(tagId);
        }

        @Override
        public void onSuccess(LaosijiResphone<AdBean> data) {
            adLoaded = true;
            // A null or empty ad list leaves adItem null, so the page gets no banner row.
            if (data.getAdvertisements() != null && data.getAdvertisements().size() > 0) {
                adItem = new CountedData(data.getAdvertisements(), R.layout.item_app_banner);
            }
            // Only answers once the game list has also come back; if the games came first,
            // gameListener has left the answer to this one.
            if (gameLoaded) {
                // With ads but a null game list, the answer is [adItem]; with both, it is [adItem,
                // gameItem].
                List list = Lists.newArrayList();
                if (adItem != null) list.add(adItem);
                if (gameItem != null) list.add(gameItem);
                listener.onSuccess(list);
                listener.onFinish();
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed banner request does not hold back the games: they answer as with no ads.
            onSuccess(new LaosijiResphone<AdBean>());
            listener.onError(e);
        }
    }

    public BaseHttpListener<LaosijiResphone<GameBean>> gameListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<GameBean> data) {
            gameLoaded = true;
            // Unlike the ads, an empty but non-null game list still produces a gameItem.
            if (data.getGames() != null) {
                gameItem = new CountedData(data.getGames(), R.layout.item_main_list);
            }
            // Only answers once the banner ads have also come back; if they have not,
            // AdListener answers when they do.
            if (adLoaded) {
                List list = Lists.newArrayList();
                if (adItem != null) list.add(adItem);
                if (gameItem != null) list.add(gameItem);
                listener.onSuccess(list);
                listener.onFinish();
            }
        }

        @Override
        public void onError(Throwable e) {
            // gameLoaded stays false here, so a later ad response does not send a combined list;
            // only the error reaches the page listener.
            super.onError(e);
            listener.onError(e);
        }
    };

    /**
     * A tag of -1 is only logged, and the request is still sent with that tag as a string.
     */
    private void loadGameList(int tag) {
        String tagStr = String.valueOf(tag);
        if ("-1".equals(tagStr)) {
            LogUtil2.e("getListData occur error with tag = -1");
        }
        GetGameListApi api = new GetGameListApi(gameListener);
        api.setGameTag(tagStr);
        api.setGameType("2,3");
        api.doAction();
    }
}
