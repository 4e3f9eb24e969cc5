/*
 * Opens CommonWebviewActivity with the extras a caller passes and checks what the web view is
 * given. The first test loads a page served by the stub server and reads that page's HTML to learn
 * which bridge object and method its close button calls. It then invokes that method by
 * reflection. The second test logs in, opens a game URL and watches the view model's cookie
 * LiveData: one cookie on open, and another after the main looper's clock moves twenty minutes.
 */
package com.sw.ugames.ui.base.common;

import static com.sw.ugames.ui.login.LoginActivityTest.logIn;
import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import com.sw.ugames.R;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.StubServer;

/**
 * An activity page as AppNavigator.openWebPage opens it: its title shows, the page loads, and the
 * call the page's close button makes reaches the bridge (Robolectric's web view runs no script, so
 * the test makes the call the script would make).
 */
@RunWith(RobolectricTestRunner.class)
public class CommonWebviewActivityTest {
    @ClassRule
    public static final StubServer server = new StubServer();

    @Test
    public void pageShowsItsTitleAndItsCloseButtonClosesTheScreen() throws Exception {
        // The stub server's base URL comes from the ugames.server system property.
        String url = System.getProperty("ugames.server") + "/page/act1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebviewActivity.class)
                .putExtra("title", "周末充值返利").putExtra("url", url).putExtra("popState", "false");
        CommonWebviewActivity activity = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周末充值返利", ((TextView) activity.findViewById(R.id.title_label)).getText().toString());
        // activity.webView is a container; the actual WebView is its first child.
        WebView web = (WebView) activity.webView.getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), "UTF-8");
        }
        // Captures the bridge name and the method name from the close button's onclick:
        // onclick='obj.close()' gives obj and close.
        Matcher call = Pattern.compile("id='close' onclick='(\\w+)\\.(\\w+)\\(\\)'").matcher(html);
        assertTrue(call.find());
        Object bridge = shadowOf(web).getJavascriptInterface(call.group(1));
        Method method = bridge.getClass().getMethod(call.group(2));
        // WebView exposes to script only methods marked @JavascriptInterface, so the annotation is
        // checked before the method is called directly.
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        method.invoke(bridge);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aGamePagesCookieStaysOutOfTheUserAgentAndIsRefreshedEveryTwentyMinutes() throws Exception {
        logIn("player1", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebviewActivity.class)
                .putExtra("title", "星海远征").putExtra("url", "https://m.portal.example/game/101");
        CommonWebviewActivity activity = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        List<String> cookies = new ArrayList<>();
        // observeForever needs no lifecycle owner, so every value the LiveData posts is collected.
        activity.webViewModel.cookieResult.observeForever(cookies::add);
        until(() -> cookies.size() == 1);
        String userAgent = ((WebView) activity.webView.getChildAt(0)).getSettings().getUserAgentString();
        // The user agent is the failure message, so a failure shows what it contained.
        assertFalse(userAgent, userAgent.contains(cookies.get(0)));

        // idleFor advances the looper clock by twenty minutes and runs every task due in that
        // time, which is what brings the second cookie.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(20));
        until(() -> cookies.size() == 2);
        assertEquals(2, cookies.size());
    }
}
