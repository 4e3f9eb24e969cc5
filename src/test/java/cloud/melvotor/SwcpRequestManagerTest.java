/*
 * Each test gets its own StubServer and points ScheduleRequester at the address its start returns.
 * The access key and secret are set on the SwcpRequestManager singleton. Instances are then
 * applied for and released with a Bundle holding gameType and gameId.
 */
package cloud.melvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dorvavik.beans.BusinessResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SwcpRequestManagerTest {
    private StubServer server;

    @Before
    public void start() throws Exception {
        // A new server per test, so each test begins from its own server instance.
        server = new StubServer();
        ScheduleRequester.setBaseUrl(server.start(0));
        // The singleton outlives a test, so its credentials are set again before each one.
        SwcpRequestManager.getInstance().accessKey = "YOUR_ACCESS_KEY";
        SwcpRequestManager.getInstance().accessSecret = "YOUR_ACCESS_SECRET";
    }

    @After
    public void stop() {
        // Stopped after each test, before the next one starts its own server.
        server.stop();
    }

    /**
     * Game type 1 with game id 7, the request all three tests start from.
     */
    private static Bundle mobileGame() {
        Bundle bundle = new Bundle();
        bundle.putInt("gameType", 1);
        bundle.putInt("gameId", 7);
        return bundle;
    }

    @Test
    public void appliedInstanceGetsTheClientIds() {
        BusinessResponse info = SwcpRequestManager.getInstance().apply(mobileGame());
        assertTrue(info.getSuccess());
        assertEquals("127.0.0.1", info.getData().getStreamIp());
        assertTrue(info.getData().getClientId().startsWith("client_"));
        assertTrue(info.getData().getClientAppId().startsWith("clientAppId_"));
    }

    @Test
    public void refusedWhenAllSlotsAreTakenUntilOneIsReleased() {
        SwcpRequestManager m = SwcpRequestManager.getInstance();
        // Two grants, one release, one grant, then a refusal: the sequence shows two slots.
        assertTrue(m.apply(mobileGame()).getSuccess());
        assertTrue(m.apply(mobileGame()).getSuccess());
        assertTrue(m.release(mobileGame()).getSuccess());
        assertTrue(m.apply(mobileGame()).getSuccess());
        BusinessResponse info = m.apply(mobileGame());
        assertFalse(info.getSuccess());
        assertEquals("当前云游戏实例已满，请稍后再试", info.getMessage());
    }

    @Test
    public void unknownGameTypeIsNotSent() {
        Bundle bundle = mobileGame();
        // putInt replaces gameType, and the message echoes the refused value in brackets.
        bundle.putInt("gameType", 5);
        assertEquals("not support gameType[5]", SwcpRequestManager.getInstance().apply(bundle).getMessage());
    }
}
