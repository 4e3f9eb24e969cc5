/*
 * Runs AccountViewModel's account login, a wrong-password login and an SMS-code login against a
 * StubServer started once for the whole class. Each request completes asynchronously. The await
 * helper polls the LiveData result and drains the main looper each round, so values posted there
 * arrive. The SMS test reads the code the server generated straight out of the server's private
 * smsCodes map by reflection, then logs in with it.
 */
package app.core.main.viewmodel.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.sw.ugames.app.ShoukaApplication;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Map;

import stub.StubServer;

/** The login screen's requests against the stub server on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = ShoukaApplication.class)
public class AccountViewModelTest {
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        // When ugames.server is already set, its port is handed to the stub; otherwise 0 is
        // passed. The value start returns then replaces the property, which the app's requests
        // read as their base.
        String set = System.getProperty("ugames.server");
        server = new StubServer();
        System.setProperty("ugames.server", server.start(set == null ? 0 : URI.create(set).getPort()));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static <T> T await(LiveData<T> data) throws InterruptedException {
        // Gives up after 200 rounds of 25 ms, about 5 s, and then returns whatever value is there,
        // possibly null.
        for (int i = 0; i < 200 && data.getValue() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    @Test
    public void logsInWithTheRightPassword() throws Exception {
        AccountViewModel vm = new AccountViewModel();
        vm.loginByAccount("player1", "123456");
        assertEquals("player1", await(vm.loginResult).getUser().getUserName());
    }

    @Test
    public void aWrongPasswordLogsNobodyIn() throws Exception {
        AccountViewModel vm = new AccountViewModel();
        vm.loginByAccount("player1", "wrong-pass");
        // Null after the full wait is the pass condition, so this test always spends the whole 5
        // s.
        assertNull(await(vm.loginResult));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void logsInWithTheSmsCodeTheServerSent() throws Exception {
        AccountViewModel vm = new AccountViewModel();
        vm.sendCode("13800000002");
        assertTrue(await(vm.sendCodeResult));
        // smsCodes is private to the stub server and maps a phone number to the code it sent.
        Field f = StubServer.class.getDeclaredField("smsCodes");
        f.setAccessible(true);
        String code = ((Map<String, String>) f.get(server)).get("13800000002");
        vm.login("13800000002", code);
        assertEquals("player2", await(vm.loginResult).getUser().getUserName());
    }
}
