/*
 * Two Robolectric tests drive a payment the way the web page would. attach puts the bridge on a
 * new WebView and reads the registered JavaScript object back from the WebView's shadow.
 * pagePayArgument takes the doPay argument out of the stub server's game page, and callFromPage
 * calls doPay by reflection. Whether the payment app's package is installed decides the outcome.
 * The tests see that outcome only through the OrderPayTask log and the latest toast, and they poll
 * both with until because the result arrives after the call.
 */
package pay.webbridge;

import static com.sw.ugames.ui.login.LoginActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.util.Log;
import android.webkit.WebView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stub.StubServer;

/** The stub server's page calls swjoyPay.doPay; the call goes through the bridge to the pay stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {

    private Object attach(Activity activity) {
        WebView webView = new WebView(activity);
        PayBridge.attachPayBridge(activity, webView);
        // The object is read back from the shadow, so the test uses exactly what attachPayBridge
        // registered under getJsInterfaceName.
        return shadowOf(webView).getJavascriptInterface(PayBridge.getJsInterfaceName());
    }

    /** The argument the page's pay button hands to doPay. */
    private String pagePayArgument() {
        // The capture is the shortest double-quoted text followed by a closing parenthesis and a
        // single quote, so it stops at the end of the doPay call inside the page's attribute.
        Matcher m = Pattern.compile("swjoyPay\\.doPay\\((\".*?\")\\)'").matcher(StubServer.page("/h5/game"));
        assertTrue(m.find());
        // Gson reads the captured literal as a JSON string and undoes its escapes, so doPay gets
        // the same text the page's script would pass.
        return new Gson().fromJson(m.group(1), String.class);
    }

    private void callFromPage(Object bridge) throws Exception {
        Method doPay = bridge.getClass().getMethod("doPay", String.class);
        // Without this annotation a WebView hides the method from page script from API 17 on, so
        // the test would pass a call the page could never make.
        assertTrue(doPay.isAnnotationPresent(android.webkit.JavascriptInterface.class));
        doPay.invoke(bridge, pagePayArgument());
    }

    @Test
    public void payFromPageReachesAlipayAndEndsUnpaid() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        // Registering the package with the shadow package manager makes the pay path see the
        // payment app as installed.
        shadowOf(activity.getPackageManager()).installPackage(alipay);
        callFromPage(attach(activity));
        // The pay work ends later than doPay returns, so the test waits for the first log line
        // before counting; exactly one line means one order was sent.
        until(() -> ShadowLog.getLogsForTag("OrderPayTask").size() > 0);
        assertEquals(1, ShadowLog.getLogsForTag("OrderPayTask").size());
        assertTrue(ShadowLog.getLogsForTag("OrderPayTask").get(0).msg.contains("app_id=stub"));
        // No toast is expected here, unlike the case without the app.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payWithoutAlipayInstalledTellsTheUser() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        callFromPage(attach(activity));
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("本机未检测到“支付宝”", ShadowToast.getTextOfLatestToast());
        // No OrderPayTask log means the order never reached the pay step.
        assertTrue(ShadowLog.getLogsForTag("OrderPayTask").isEmpty());
    }
}
