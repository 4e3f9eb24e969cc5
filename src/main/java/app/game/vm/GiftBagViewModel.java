/*
 * Adapts the gift bag list to the paged list base. loadPage keeps the caller's listener and builds
 * a GetCollectListApi request for the page with giftListener. That listener forwards errors and
 * finish events and, on success, passes only the bag list from the response on to the caller's
 * listener.
 */
package app.game.vm;

import com.sw.ugames.bean.GiftResponse;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetCollectListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

public class GiftBagViewModel
    extends PagedListViewModel<GiftResponse>
{
    /**
     * Replaced on each loadPage call; giftListener reads it when a response arrives.
     */
    private BaseHttpListener listener;
    public BaseHttpListener<LaosijiResphone<GiftResponse>>
            giftListener = new BaseHttpListener<LaosijiResphone<GiftResponse>>() {
        @Override
        public void onError(Throwable throwable) {
            GiftBagViewModel.getListener(GiftBagViewModel.this).onError(throwable);
        }

        @Override
        public void onFinish() {
            GiftBagViewModel.getListener(GiftBagViewModel.this).onFinish();
        }

        @Override
        public void onSuccess(LaosijiResphone<GiftResponse> resphone) {
            GiftBagViewModel.getListener(GiftBagViewModel.this).onSuccess(resphone.getBags());
        }
    };

    public static BaseHttpListener getListener(GiftBagViewModel viewModel) {
        return viewModel.listener;
    }

    @Override
    public BaseListRequestApi loadPage(int page, BaseHttpListener listener) {
        this.listener = listener;
        return new GetCollectListApi(this.giftListener, page);
    }
}
