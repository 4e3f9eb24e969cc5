package app.game.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.CouponBean;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.CouponReceiveApi;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.OkHttpClientManager;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.login.dialog.UserManager;
import app.main.core.viewmodel.global.MainViewModel;
import stub.StubServer;

/** The newbie coupon received once (a second time refused), then listed by CouponRepository as unused. */
@RunWith(RobolectricTestRunner.class)
public class CouponRepositoryTest {
    private static StubServer server;
    private final List<Object> results = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StubServer();
        // the app keeps the address it read first (UrlConfig), so a later server takes the same port
        String was = System.getProperty("ugames.server");
        System.setProperty("ugames.server", server.start(was == null ? 0 : Integer.parseInt(was.replaceAll(".*:", ""))));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The user goes to every view model that holds it: the application's, and those the HTTP client and UserManager kept. */
    private static void setUser(UserBean user) throws Exception {
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue(user);
        for (Field f : new Field[]{OkHttpClientManager.class.getDeclaredField("mSharedViewModel"), UserManager.class.getDeclaredField("store")}) {
            f.setAccessible(true);
            if (f.get(null) != null) ((MainViewModel) f.get(null)).userInfo.setValue(user);
        }
    }

    @After
    public void logOut() throws Exception {
        setUser(null);
    }

    private <T> BaseHttpListener<T> collect() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t == null ? "ok" : t);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        };
    }

    private void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void receivedOnceThenListedUnderUnused() throws Exception {
        new LoginByAccountApi(collect(), "player1", "123456").doAction();
        idleUntil(() -> results.size() == 1);
        setUser((UserBean) results.get(0));
        new CouponReceiveApi(collect(), false, 302).doAction();
        idleUntil(() -> results.size() == 2);
        new CouponReceiveApi(collect(), false, 302).doAction();
        idleUntil(() -> results.size() == 3);
        assertTrue(results.get(2) instanceof Throwable);
        assertEquals("您已领取过该优惠券", ((Throwable) results.get(2)).getMessage());

        CouponRepository unused = new CouponRepository(), unavailable = new CouponRepository();
        unused.getItems();
        unavailable.getItems();
        unused.refresh(0);
        unavailable.refresh(1);
        idleUntil(() -> unused.items.getValue() != null && unavailable.items.getValue() != null);
        List<CouponBean> coupons = unused.items.getValue();
        assertEquals(1, coupons.size());
        assertEquals("去使用", coupons.get(0).getUseStr());
        assertEquals("全场85折", coupons.get(0).getDesc());
        assertEquals(0, unavailable.items.getValue().size());
    }
}
