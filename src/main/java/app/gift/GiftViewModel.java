/*
 * Supplies list pages to GiftListFragment and sends gift-collection requests. loadPage picks the
 * game-list API when tagId is 0 and the gift-list API otherwise, sets the search key on it and
 * returns it. The matching listener unwraps the response to its game or bag list and forwards
 * success, error and finish to the callback stored by that call. bagDetail carries a collected
 * pack to the fragment.
 */
package app.gift;

import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.CollectGiftApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.api.api.GetGiftListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.MutableLiveData;

import app.base.list.PagedListViewModel;

public class GiftViewModel extends PagedListViewModel<GameBean> {
    private String searchKey;
    /**
     * Both listeners below share this field. Each loadPage call replaces it, so responses reach
     * the callback passed to the latest call.
     */
    private BaseHttpListener callback;
    public final MutableLiveData<GameBagDetails> bagDetail = new MutableLiveData<>();

    public BaseHttpListener<LaosijiResphone<GameBean>> gameListListener = new BaseHttpListener<LaosijiResphone<GameBean>>() {
        @Override
        public void onSuccess(LaosijiResphone<GameBean> result) {
            callback.onSuccess(result.getGames());
        }

        @Override
        public void onError(Throwable e) {
            callback.onError(e);
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    };
    public BaseHttpListener<LaosijiResphone<GiftResponse>> giftListListener = new BaseHttpListener<LaosijiResphone<GiftResponse>>() {
        @Override
        public void onSuccess(LaosijiResphone<GiftResponse> result) {
            callback.onSuccess(result.getBags());
        }

        @Override
        public void onError(Throwable e) {
            callback.onError(e);
        }

        @Override
        public void onFinish() {
            callback.onFinish();
        }
    };


    @Override
    public BaseListRequestApi loadPage(int tagId, BaseHttpListener callback) {

        this.callback = callback;
        if (tagId == 0) {
            GetGameListApi gameListApi = new GetGameListApi(gameListListener);
            gameListApi.setSearchKey(searchKey);
            return gameListApi;
        } else {
            GetGiftListApi getGiftListApi = new GetGiftListApi(giftListListener);
            getGiftListApi.setSearchKey(searchKey);
            return getGiftListApi;
        }
    }


    /**
     * Starts the request at once and keeps no state; the result goes only to the caller's
     * listener.
     */
    public void collectGift(GameBagDetails gameBagDetails, BaseHttpListener<GameBagDetails> listener) {
        CollectGiftApi api = new CollectGiftApi(listener, gameBagDetails);
        api.doAction();
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
