/*
 * Sends real request classes through RetrofitServiceManager to a StubServer, whose address is
 * published in the system property ugames.server. The listener adds each success to results and
 * keeps the last error in error. send fires a request and polls until either changes. logIn sets
 * the signed-in user on OkHttpClientManager's static shared view model by reflection, because that
 * is where the client looks for the jwt.
 */
package com.sw.ugames.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sw.ugames.app.ShoukaApplication;
import com.sw.ugames.bean.GameBagDetails;
import com.sw.ugames.bean.GameBean;
import com.sw.ugames.bean.LaosijiResphone;
import com.sw.ugames.bean.UserBean;
import com.sw.ugames.net.api.BaseRequestApi;
import com.sw.ugames.net.api.api.CollectGiftApi;
import com.sw.ugames.net.api.api.GetGameListApi;
import com.sw.ugames.net.api.api.LoginByAccountApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.main.core.viewmodel.global.MainViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import stub.StubServer;

/** Real request classes, sent through RetrofitServiceManager to the stub server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoukaApplication.class)
public class RetrofitServiceManagerTest {
    /**
     * Static so that one server serves every test in the class.
     */
    private static StubServer server;

    /**
     * JUnit makes a new instance per test, so results and error start empty in each test.
     */
    private final List<Object> results = new ArrayList<>();
    private Throwable error;

    @BeforeClass
    public static void startServer() throws Exception {
        // UrlConfig reads its addresses from ugames.server once, so a server started again later
        // in the same run takes the same port.
        String set = System.getProperty("ugames.server");
        server = new StubServer();
        // With a set value such as a URL with a port, getPort gives that port; with no value, 0 is
        // passed to start.
        System.setProperty("ugames.server", server.start(set == null ? 0 : URI.create(set).getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * onError overwrites error, so only the latest failure is kept.
     */
    private <T> BaseHttpListener<T> listener() {
        return new BaseHttpListener<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(t);
            }

            @Override
            public void onError(Throwable e) {
                error = e;
            }
        };
    }

    /**
     * Returns as soon as results is non-empty or error is set, so earlier results must be removed
     * before the next send; otherwise it returns at once. The wait is capped at 200 × 25 ms.
     */
    private void send(BaseRequestApi<?> request) throws InterruptedException {
        request.doAction();
        for (int i = 0; i < 200 && results.isEmpty() && error == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loginAnswersTheUserWithASession() throws Exception {
        send(new LoginByAccountApi(listener(), "player1", "123456"));
        assertNull(error);
        UserBean user = (UserBean) results.get(0);
        assertEquals(1, user.getUser().getUserId());
        assertEquals("13800000001", user.getMobile());
        // The session token comes back as a 36-character jwt.
        assertEquals(36, user.getJwt().length());
    }

    @Test
    public void aWrongPasswordComesBackAsTheServersError() throws Exception {
        send(new LoginByAccountApi(listener(), "player1", "wrong"));
        assertEquals("用户名或密码错误", error.getMessage());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theGameListIsFilteredByTheKeyword() throws Exception {
        // Only games matching the keyword come back, two of them here.
        send(new GetGameListApi(listener(), "星海"));
        List<GameBean> games = ((LaosijiResphone<GameBean>) results.get(0)).getGames();
        assertEquals(2, games.size());
        assertEquals("星海远征", games.get(0).getGameName());
    }

    /**
     * Logs in; the client then sends the user's jwt. The client is built once per run and keeps
     * the shared view model of the application it was built in, so the user is set there.
     */
    private void logIn(String name, String password) throws Exception {
        send(new LoginByAccountApi(listener(), name, password));
        // A private static field, read with get(null) once made accessible.
        Field shared = OkHttpClientManager.class.getDeclaredField("mSharedViewModel");
        shared.setAccessible(true);
        ((MainViewModel) shared.get(null)).userInfo.setValue((UserBean) results.remove(0));
    }

    @Test
    public void aGiftClaimHandsOutTheLastCodeOnceAndThenReportsNoneLeft() throws Exception {
        GameBagDetails bag = new GameBagDetails();
        // Gift 202, the one with a single code left on the server.
        bag.id = 202;
        logIn("player1", "123456");
        send(new CollectGiftApi(listener(), bag));
        assertNull(error);
        GameBagDetails claimed = (GameBagDetails) results.remove(0);
        assertEquals("SEAVIP-01", claimed.getCdk());
        // The claimed count is 1 after this first claim.
        assertEquals(1, claimed.getClaimNum());

        logIn("player2", "abcdef");
        // A second user asks for the same gift and gets the server's message as the error.
        send(new CollectGiftApi(listener(), bag));
        assertEquals("礼包已领完", error.getMessage());
    }
}
