package app.event;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stub.StubServer;

/** Reports (analytics events and the big-data start-up report) reach the stub server, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    private static StubServer server;
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // UrlConfig reads ugames.server once, so a server started again in the same run takes the same port.
        String set = System.getProperty("ugames.server");
        server = new StubServer();
        base = server.start(set == null ? 0 : URI.create(set).getPort());
        System.setProperty("ugames.server", base);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static JsonArray reports(int atLeast) throws Exception {
        JsonArray kept = new JsonArray();
        for (int i = 0; i < 200 && kept.size() < atLeast; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            try (InputStream in = new URL(base + "/reports").openStream()) {
                kept = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray();
            }
        }
        return kept;
    }

    @Test
    public void aGameClickAndASearchAreKeptByTheServer() throws Exception {
        EventReporter.UmengEventReporter reporter = EventReporter.UmengEventReporter.getInstance(RuntimeEnvironment.getApplication());
        reporter.reportGameClick(new GameClickEvent.GameClickEventBuilder().setGameName("星海远征").setModelPos("推荐").setListPos(2).setClickNum(1).build());
        reporter.reportSearch(new SearchEvent.SearchEventBuilder().setModelPos("首页").setSearchContent("星海").build());
        JsonArray kept = reports(2);
        String all = kept.toString();
        assertTrue(all, all.contains("/umeng/game_click") && all.contains("click-game") && all.contains("gameName:星海远征|listPos:2"));
        assertTrue(all, all.contains("/umeng/search_bar") && all.contains("\\\"searchContent\\\":\\\"星海\\\""));
    }
}
