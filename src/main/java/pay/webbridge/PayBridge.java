/*
 * Gives a host app its entry points: attach the pay interface to a WebView, or only register the
 * activity, then dispatch pay JSON. Both setup paths store the activity in AppContextHolder first,
 * because the launchers need it, and both ask for storage and phone-state permissions.
 */
package pay.webbridge;

import android.app.Activity;
import android.webkit.WebView;

public class PayBridge {
    /**
     * Passed to requestPermissions, so the host activity can recognise this request in
     * onRequestPermissionsResult.
     */
    public static final int PERMISSION_REQUEST_CODE = 123;

    public static JsPayInterface newJsPayInterface() {
		return new JsPayInterface();
	}

    /**
     * @return JsInterface name in webview, used in "webview.addJavascriptInterface(obj, name);"
     */
    public static String getJsInterfaceName() {
        return "swjoyPay";
    }

    /**
     * Enable Pay JavaScript Interface, for js usage "swjoyPay" e.g:
     * @code {
     *      if(!isSWJOY) window.open(url);
     *      else swjoyPay.doPay("{....your pay param json from as ....}");
     * }
     *@param activity host activity, kept for toasts and permission requests
	 *@param webView attach js interface
	 */
    public static void attachPayBridge(Activity activity, WebView webView) {
        AppContextHolder.setActivity(activity);
        // JavaScript has to be enabled for the page to call the injected object, which appears
        // under the name returned by getJsInterfaceName.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new JsPayInterface(), getJsInterfaceName());
        PermissionHelper.requestPermissions(activity);
    }

    /**
     * Stores the activity and requests the needed permissions.
     * @param activity host activity
     */
    public static void init(Activity activity) {
        AppContextHolder.setActivity(activity);
        PermissionHelper.requestPermissions(activity);
    }

    /**
     * @param payDataJson pay request json
     */
    public static void dispatchPay(String payDataJson) {
        // Takes the same path as the JavaScript doPay call, for callers in native code.
        PayDispatcher.dispatch(payDataJson);
    }
}
