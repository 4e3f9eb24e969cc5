/*
 * Opens CommonWebviewActivity with the title, url and popState extras that a web page link
 * supplies, then checks the title bar and the URL loaded into the web view. It fetches the same
 * page over HTTP and finds the close button's onclick call with a regex. It then invokes that
 * method on the bridge object the activity registered, which must finish the activity.
 */
package com.sw.ugames.ui.base.common;

import static org.junit.Assert.assertEquals;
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
    /**
     * One server serves the whole class; the page URL is taken from the ugames.server property, so
     * that property must name a server that serves /page/act1.
     */
    @ClassRule
    public static final StubServer server = new StubServer();

    @Test
    public void pageShowsItsTitleAndItsCloseButtonClosesTheScreen() throws Exception {
        String url = System.getProperty("ugames.server") + "/page/act1";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonWebviewActivity.class)
                .putExtra("title", "周末充值返利").putExtra("url", url).putExtra("popState", "false");
        CommonWebviewActivity activity = Robolectric.buildActivity(CommonWebviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("周末充值返利", ((TextView) activity.findViewById(R.id.title_label)).getText().toString());
        // The WebView is the first child of the activity's webView container, not the container
        // itself.
        WebView web = (WebView) activity.webView.getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());

        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), "UTF-8");
        }
        // Group 1 is the bridge name and group 2 a no-argument method; for example
        // onclick='app.close()' would give app and close.
        Matcher call = Pattern.compile("id='close' onclick='(\\w+)\\.(\\w+)\\(\\)'").matcher(html);
        assertTrue(call.find());
        Object bridge = shadowOf(web).getJavascriptInterface(call.group(1));
        Method method = bridge.getClass().getMethod(call.group(2));
        // Only methods annotated with JavascriptInterface can be reached from page script, so this
        // confirms the page could make the call.
        assertTrue(method.isAnnotationPresent(JavascriptInterface.class));
        method.invoke(bridge);
        assertTrue(activity.isFinishing());
    }
}
