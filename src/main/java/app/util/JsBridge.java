/*
 * Exposes methods that a WebView's JavaScript can call once an instance is added under
 * INTERFACE_NAME. Each call closes the hosting activity, opens MainActivity with a home flag, or
 * shows a share menu; onOutLogin takes no action. The menu is anchored below anchorView when one
 * was given, otherwise it covers the whole window.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import app.base.tab.ShareDialog;

import com.sw.ugames.bean.ShareBean;
import com.sw.ugames.ui.main.MainActivity;

public class JsBridge {

    private Activity activity;
    /**
     * Stays null when the one-argument constructor is used, and that null is what makes
     * showShareMenu fill the window instead of dropping down.
     */
    private View anchorView;

    public static final String INTERFACE_NAME = "H5GameAndroid";

    public JsBridge(Activity activity) {
        this.activity = activity;
    }

    public JsBridge(Activity activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    private void showShareMenu() {
        ShareDialog dialog = new ShareDialog(activity);
        if (anchorView != null) {
            dialog.withShareBean(new ShareBean()).showAsDropDown(anchorView);
        } else {
            // With no anchor (the one-argument constructor) the menu fills the window.
            dialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.withShareBean(new ShareBean()).showAtLocation(activity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        }
    }

    /**
     * The argument is ignored; this closes the activity just as onBack and onClose do.
     */
    @JavascriptInterface
    public void callbackBack(String value) {
        activity.finish();
    }

    @JavascriptInterface
    public void callbackHome(String value) {
        Intent it = new Intent(activity, MainActivity.class);
        it.putExtra("toH5Home", true);
        AppNavigator.startGuarded(activity, it);
    }

    @JavascriptInterface
    public void onBack() {
        activity.finish();
    }

    @JavascriptInterface
    public void onClose() {
        activity.finish();
    }

    @JavascriptInterface
    public void onOutLogin(
            String acc, String psd, String jump, String reg, String code) {

    }

    @JavascriptInterface
    public void swShare() {
        // JavaScript interface calls arrive on a WebView background thread, so the dialog is built
        // and shown on the UI thread; creating or showing views directly here would throw.
        activity.runOnUiThread(() -> showShareMenu());
    }
}
