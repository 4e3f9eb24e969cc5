/*
 * Sends two analytics events and one big-data start-up report, then reads back what the stub
 * server kept from its /reports endpoint. The two events are a game click in a home module and a
 * search submitted from the search adapter. The server is a class rule, so it runs around both
 * tests. The assertions only test whether text is contained, so the order of the kept reports and
 * any extra reports do not matter.
 */
package app.event;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.sw.ugames.bean.GameBean;
import com.sw.ugames.data.request.body.BigDataReportBody;
import com.sw.ugames.net.api.api.ReportToBigDataApi;
import com.sw.ugames.net.listener.BaseHttpListener;

import app.game.click.GameClickListener;
import app.gift.GameSearchAdapter;

import com.google.gson.JsonParser;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import stub.StubServer;

/** Reports (analytics events and the big-data start-up report) reach the stub server, which keeps them. */
@RunWith(RobolectricTestRunner.class)
public class EventReporterTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    /** The reports that the server keeps, once they hold every one of the given texts (or after 5 s). */
    private static String reports(String... needed) throws Exception {
        String kept = "";
        // Polls until every needed text is a substring of the kept reports, for up to 200 rounds
        // of 25 ms. The looper is idled each round so queued app work can send its request.
        for (int i = 0; i < 200 && !Arrays.stream(needed).allMatch(kept::contains); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            try (InputStream in = new URL(System.getProperty("ugames.server") + "/reports").openStream()) {
                // The body is parsed as a JSON array and written back compactly. Report content
                // kept as a string keeps its inner quotes escaped, which is why the search check
                // looks for backslash-quote pairs.
                kept = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray().toString();
            }
        }
        return kept;
    }

    @Test
    public void aGameClickAndASearchAreKeptByTheServer() throws Exception {
        // a game in a home module is clicked, then a search is sent from the game search screen
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GameBean game = new GameBean();
        game.setGameName("星海远征");
        // The listener gets a null view; the first assertion expects its click to report the
        // module name, the list position and the game name.
        new GameClickListener(activity, game, "推荐", 2, 1).onClick(null);
        new GameSearchAdapter(activity).submitSearch("星海");
        String all = reports("/umeng/game_click", "/umeng/search_bar");
        // The message argument is the whole kept text, so a failure prints what did arrive.
        assertTrue(all, all.contains("/umeng/game_click") && all.contains("click-game") && all.contains("modelPos:推荐|gameName:星海远征|listPos:2"));
        assertTrue(all, all.contains("/umeng/search_bar") && all.contains("\\\"searchContent\\\":\\\"星海\\\"") && all.contains("游戏搜索"));
    }

    @Test
    public void theStartUpReportIsSignedAsTheServerChecksIt() throws Exception {
        // the start-up report as MainActivity fills it; the server keeps it only when the sign header matches
        BigDataReportBody body = new BigDataReportBody();
        body.setAppChannel("sw_android");
        body.setVersion("3.2.4");
        body.setDeviceId("dev-1");
        // The success callback is empty because the test checks only what the server kept.
        new ReportToBigDataApi(new BaseHttpListener<Object>() {
            @Override
            public void onSuccess(Object o) {
            }
        }, body).doAction();
        String all = reports("app_start");
        // The kept body joins fields with tabs, which the serialized JSON shows as backslash-t.
        // Channel, version and device id sit with empty fields between them, so a shift in any
        // empty field breaks the match.
        assertTrue(all, all.contains("\"businessId\":\"app_start\"") && all.contains("sw_android\\t\\t\\t3.2.4\\t\\t\\t\\tdev-1"));
    }
}
