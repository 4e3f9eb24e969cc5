package app.game.vm;

import com.sw.ugames.bean.CouponBean;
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
        return new GetCouponListApi(listener, state);
    }
}
