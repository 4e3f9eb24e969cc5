/*
 * Adapts the coupon list request to the paged view model. loadPage builds a GetCouponListApi whose
 * own listener unwraps the reply and forwards each callback to the listener the base passed in.
 * The request is only built and returned here; nothing in this class sends it.
 */
package app.game.vm;

import com.sw.ugames.bean.CouponBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.net.api.BaseListRequestApi;
import com.sw.ugames.net.api.api.GetCouponListApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.base.list.PagedListViewModel;

/**
 * The user's coupons in pages; the page argument is the coupon state the tab shows.
 */
public class CouponRepository extends PagedListViewModel<CouponBean> {
    @Override
    public BaseListRequestApi loadPage(int state, BaseHttpListener listener) {
        // The reply is the wrapper; the paging base gets only its coupon list.
        return new GetCouponListApi(new BaseHttpListener<LaosijiResphone<CouponBean>>() {
            @Override
            public void onSuccess(LaosijiResphone<CouponBean> response) {
                listener.onSuccess(response.getCoupons());
            }

            @Override
            public void onError(Throwable e) {
                listener.onError(e);
            }

            // onFinish is passed on too, so the base listener gets the end signal as well as the
            // result or the error.
            @Override
            public void onFinish() {
                listener.onFinish();
            }
        }, state);
    }
}
