package cloud.melvotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.dorvavik.beans.BusinessResponse;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import lib.util.common.helper.DigestHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SwcpRequestManagerTest {
    private HttpServer server;
    private final List<String> seen = new ArrayList<>();

    private void serve(final String answer) throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            InputStream in = exchange.getRequestBody();
            for (int b; (b = in.read()) != -1; ) body.write(b);
            String text = body.toString("UTF-8");
            String time = exchange.getRequestHeaders().getFirst("time");
            boolean signed = DigestHelper.md5Hex((text + "|time=" + time + "|secret").getBytes(StandardCharsets.UTF_8))
                    .equals(exchange.getRequestHeaders().getFirst("sign"));
            seen.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("accessKey") + " " + signed);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
        ScheduleRequester.setBaseUrl("http://localhost:" + server.getAddress().getPort());
        SwcpRequestManager.getInstance().accessKey = "key";
        SwcpRequestManager.getInstance().accessSecret = "secret";
    }

    @After
    public void stop() {
        if (server != null) server.stop(0);
    }

    private static Bundle mobileGame() {
        Bundle bundle = new Bundle();
        bundle.putInt("gameType", 1);
        bundle.putInt("gameId", 7);
        return bundle;
    }

    @Test
    public void appliedInstanceGetsTheClientIds() throws Exception {
        serve("{\"code\":200,\"success\":true,\"data\":{\"serviceId\":\"s1\",\"streamToken\":\"t\"}}");
        BusinessResponse info = SwcpRequestManager.getInstance().apply(mobileGame());
        assertEquals("[/instance/apply key true]", seen.toString());
        assertTrue(info.getSuccess());
        assertEquals("s1", info.getData().getServiceId());
        assertTrue(info.getData().getClientId().startsWith("client_"));
        assertTrue(info.getData().getClientAppId().startsWith("clientAppId_"));
    }

    @Test
    public void refusalKeepsTheServersMessage() throws Exception {
        serve("{\"code\":503,\"success\":false,\"message\":\"no free instance\"}");
        BusinessResponse info = SwcpRequestManager.getInstance().apply(mobileGame());
        assertFalse(info.getSuccess());
        assertEquals("no free instance", info.getMessage());
    }

    @Test
    public void unknownGameTypeIsNotSent() throws Exception {
        serve("{}");
        Bundle bundle = mobileGame();
        bundle.putInt("gameType", 5);
        assertEquals("not support gameType[5]", SwcpRequestManager.getInstance().apply(bundle).getMessage());
        assertTrue(seen.isEmpty());
    }
}
