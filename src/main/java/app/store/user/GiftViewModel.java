/*
 * Serves gift-bag data in two ways. As a paged list source, loadPage returns a gift-list request.
 * That request reports to bagsListener, which takes the bag list out of the response and forwards
 * each callback to the listener from the most recent loadPage call. collectGift sends a claim
 * request for one bag, and its result goes straight to the caller's listener.
 */
package app.store.user;

import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.CollectGiftApi;
import com.sw.ugames.net.api.api.GetGiftListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import androidx.lifecycle.MutableLiveData;

import app.base.list.PagedListViewModel;

/**
 * 礼包数据中心
 * 任何和礼包数据相关的都在其中
 */
public class GiftViewModel extends PagedListViewModel<GiftResponse> {

    public final MutableLiveData<GameBagDetails> bagsLiveData = new MutableLiveData<>();

    private BaseHttpListener callback;

    public BaseHttpListener<LaosijiResphone<GiftResponse>> bagsListener = new BaseHttpListener<LaosijiResphone<GiftResponse>>() {
        @Override
        public void onSuccess(LaosijiResphone<GiftResponse> response) {
            callback.onSuccess(response.getBags());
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
    public BaseListRequestApi loadPage(int pageNumber, BaseHttpListener listener) {
        // bagsListener reads callback when the response arrives, so this assignment must come
        // before the request is returned.
        this.callback = listener;
        return new GetGiftListApi(bagsListener);
    }

    /**
     * Runs the request at once through doAction, whereas loadPage only builds its request and
     * hands it back.
     */
    public void collectGift(GameBagDetails gameBean, BaseHttpListener<GameBagDetails> listener) {
        new CollectGiftApi(listener, gameBean).doAction();
    }

}
