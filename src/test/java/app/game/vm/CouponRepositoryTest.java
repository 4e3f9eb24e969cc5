/*
 * Logs player1 in, receives coupon 302 through CouponReceiveApi, then loads two CouponRepository
 * lists, refreshed with 0 and 1. The coupon must appear only in the first list, with its use label
 * and description. Every result, success or error, goes into one shared list, so each step waits
 * for the list to grow by one.
 */
package app.game.vm;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.CouponBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.CouponReceiveApi;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** The newbie coupon received, then listed by CouponRepository as unused. */
@RunWith(RobolectricTestRunner.class)
public class CouponRepositoryTest {
    @ClassRule
    public static final StubServer server = new StubServer();
    /**
     * Results in arrival order: index 0 is the logged-in user and index 1 is the receipt result.
     */
    private final List<Object> results = new ArrayList<>();

    private <T> BaseHttpListener<T> collect() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                // A null success body is stored as "ok" so it still counts toward the size checks.
                results.add(t == null ? "ok" : t);
            }

            @Override
            public void onError(Throwable e) {
                // Errors are kept as well, so a failed request still moves the count on; if login
                // failed, the cast to UserBean below throws.
                results.add(e);
            }
        };
    }

    @Test
    public void receivedThenListedUnderUnused() throws Exception {
        new LoginByAccountApi(collect(), "player1", "123456").doAction();
        until(() -> results.size() == 1);
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue((UserBean) results.get(0));
        new CouponReceiveApi(collect(), false, 302).doAction();
        until(() -> results.size() == 2);

        CouponRepository unused = new CouponRepository(), unavailable = new CouponRepository();
        unused.getItems();
        unavailable.getItems();
        unused.refresh(0);
        unavailable.refresh(1);
        // Both lists load at once, and the wait ends only when each holds a value, even an empty
        // one.
        until(() -> unused.items.getValue() != null && unavailable.items.getValue() != null);
        List<CouponBean> coupons = unused.items.getValue();
        assertEquals(1, coupons.size());
        assertEquals("去使用", coupons.get(0).getUseStr());
        assertEquals("全场85折", coupons.get(0).getDesc());
        assertEquals(0, unavailable.items.getValue().size());
    }
}
