package app.store.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.OkHttpClientManager;
import com.sw.ugames.net.listener.BaseHttpListener;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.main.core.viewmodel.global.MainViewModel;
import stub.StubServer;

/** A gift claim through GiftViewModel against the stub server: one code, and the same code again. */
@RunWith(RobolectricTestRunner.class)
public class GiftClaimTest {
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

    private <T> BaseHttpListener<T> collect() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onError(Throwable e) {
                results.add(e);
            }
        };
    }

    private void await(int count) throws InterruptedException {
        for (int i = 0; i < 250 && results.size() < count; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void claimHandsOutOneCodeAndTheSameOneAgain() throws Exception {
        new LoginByAccountApi(collect(), "player1", "123456").doAction();
        await(1);
        UserBean user = (UserBean) results.get(0);
        ShoukaApplication.getInstance().getAppViewModel().userInfo.setValue(user);
        // the HTTP client keeps the view model of the application it was first made in
        Field shared = OkHttpClientManager.class.getDeclaredField("mSharedViewModel");
        shared.setAccessible(true);
        ((MainViewModel) shared.get(null)).userInfo.setValue(user);
        GameBagDetails bag = new GameBagDetails();
        bag.id = 201;
        bag.setGameId(101);
        GiftViewModel viewModel = new GiftViewModel();
        viewModel.collectGift(bag, collect());
        await(2);
        viewModel.collectGift(bag, collect());
        await(3);
        assertEquals("SEA-0001", ((GameBagDetails) results.get(1)).getCdk());
        assertEquals("SEA-0001", ((GameBagDetails) results.get(2)).getCdk());
    }
}
