/*
 * Object whose annotated methods web page JavaScript can call under INTERFACE_NAME. Each of these
 * methods finishes the hosting activity. memberCancelBack also shows the account-cancellation
 * result and, on success, logs the user out and opens MainActivity through AppNavigator's guarded
 * start.
 */
package app.util;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.sw.ugames.ui.main.MainActivity;

import app.login.dialog.UserManager;

public class WebJsBridge {

    public WebJsBridge(Activity activity) {
        this.activity = activity;
    }
    public WebJsBridge(Activity activity,View webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Name under which the page reaches these methods.
     */
    public static final String INTERFACE_NAME = "swJsAndroidInterface";

    private Activity activity;
    private View webView;

    @android.webkit.JavascriptInterface
    public void callbackBack(String url) {
        activity.finish();
    }
    
    @android.webkit.JavascriptInterface
    public void onBack() {
        activity.finish();
    }


    @android.webkit.JavascriptInterface
    public void onClose() {
        activity.finish();
    }

    @android.webkit.JavascriptInterface
    public void memberCancelBack(boolean status) {
        Log.i("MobilePassportInterface", "logoff status = " + status);
        ToastUtil.show("注销" + (status ? "成功" : "失败"));
        activity.finish();

        // finish only marks the activity as finishing, so it can still serve as the context for
        // starting MainActivity afterwards.
        if (status) {
            UserManager.getInstance().logout();
            AppNavigator.startActivity(activity, MainActivity.class);
        }
    }
}
