/*
 * Static helpers for opening screens and reading app and device information. Every launch through
 * startActivity, startActivityWithExtras, openWebPage or startGameActivity ends in startGuarded.
 * startGuarded starts the intent when the user is logged in or the target is in activityWhitelist,
 * and otherwise hands the intent to redirectToLogin. For CommonWebviewActivity, a second check
 * still requires login unless the intent is a policy page. The remaining methods wrap
 * PackageManager, the clipboard and the soft keyboard.
 */
package app.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.sw.ugames.ui.base.common.CommonWebviewActivity;
import com.sw.ugames.ui.login.LoginActivity;
import com.sw.ugames.ui.main.MainActivity;
import com.sw.ugames.ui.mobilegame.AppDetailActivity;
import com.sw.ugames.ui.mobilegame.GameListActivity;
import com.sw.ugames.ui.personal.AboutUsActivity;
import com.sw.ugames.ui.search.DownloadManagerActivity;
import com.sw.ugames.ui.search.GameSearchActivity;
import com.sw.ugames.ui.search.GameSearchResultActivity;
import com.sw.ugames.ui.webgame.WebDetailActivity;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import app.login.dialog.UserManager;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class AppNavigator {

    /**
     * Class names of screens that open without login. The set is filled once in the static block
     * and compared against the intent's component class name.
     */
    private static Set<String> activityWhitelist = Sets.newHashSet();

    static {
        activityWhitelist.add(AboutUsActivity.class.getName());
        activityWhitelist.add(MainActivity.class.getName());
        activityWhitelist.add(LoginActivity.class.getName());
        activityWhitelist.add(GameSearchActivity.class.getName());
        activityWhitelist.add(GameSearchResultActivity.class.getName());
        activityWhitelist.add(DownloadManagerActivity.class.getName());
        activityWhitelist.add(CommonWebviewActivity.class.getName());
        activityWhitelist.add(WebDetailActivity.class.getName());
        activityWhitelist.add(AppDetailActivity.class.getName());
        activityWhitelist.add(GameListActivity.class.getName());
    }

    public static Activity getActivity(View view) {
        // A view's context can be a wrapper around the activity, so the loop follows
        // getBaseContext until it finds an Activity. Failing that, it casts the root view's
        // context.
        for (Context context = view.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }
        return (Activity) view.getRootView().getContext();
    }


    /**
     * Returns an empty string when the package info cannot be read.
     */
    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The int versionCode is widened to long; 0 is returned on failure.
     */
    public static long getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Example: versionName "1.2.0" gives "Android/shouka/1.2.0". Null is returned if the package
     * info lookup fails.
     */
    public static String getAppVersionLabel(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            StringBuilder sb = new StringBuilder().append("Android").append("/shouka").append("/").append(info.versionName);
            return sb.toString();
        } catch (Exception ignore) {

        }
        return null;
    }

    /**
     * Returns null when the package is not installed or the lookup fails; GET_ACTIVITIES also
     * fills in the package's activities.
     */
    public static PackageInfo getPackageInfo2(Context context, String pkgName) {
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return info;
    }

    public static void copyToClipboard(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        cm.setPrimaryClip(clip);
    }

    public static void showKeyboard(final View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            // The 888 ms delay and requestFocus run before the input method is asked to show.
            // Nothing is scheduled if the system returns no InputMethodManager.
            view.postDelayed(new Runnable() {
                @Override
                public void run() {
                    view.requestFocus();
                    inputMethodManager.showSoftInput(view, 16);
                }
            }, 888);
        }
    }

    public static void launchApp(Context context, String packageName) {
        try {
            // Any exception from the lookup or the launch is caught and shown as a long "not
            // installed" toast.
            Intent appIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            context.startActivity(appIntent);
        } catch (Exception e) {
            Toast.makeText(context, "没有安装", Toast.LENGTH_LONG).show();
        }
    }

    public static void startGuarded(Context context, Intent intent) {
        // A null intent is ignored without starting anything.
        if (intent == null) {
            return;
        }
        ComponentName componentName = intent.getComponent();
        // Intents with no explicit component skip both login checks and start directly.
        if (componentName != null) {
            String targetName = componentName.getClassName();
            // A target outside the whitelist with no logged-in user is redirected, and the
            // original intent travels with the redirect.
            if (!activityWhitelist.contains(targetName) &&
                    !UserManager.getInstance().isLoggedIn()) {
                LogUtil2.d("will go to LoginActivity ");
                redirectToLogin(context, intent);
                return;
            }else if(targetName.equals(CommonWebviewActivity.class.getName())){
                if(!CommonWebviewActivity.isPolicyIntent(intent) &&
                        !UserManager.getInstance().isLoggedIn()){
                    LogUtil2.d("will go to LoginActivity ");
                    redirectToLogin(context, intent);
                    return;
                }

            }
        }
        context.startActivity(intent);
    }

    public static void startActivity(Context context, Class clazz) {
        startActivityWithExtras(context, clazz, null);
    }

    public static void startActivityWithExtras(Context context, Class clazz, Map<String, String> extras) {
        Intent intent = new Intent();
        intent.setClass(context, clazz);
        // A null or empty map adds no extras; all values are put as strings.
        if (extras != null && extras.size() > 0) {
            Iterator<String> it = extras.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                intent.putExtra(key, extras.get(key));
            }
        }
        startGuarded(context, intent);
    }

    public static void openWebPage(Context context, String title, String url) {
        openWebPageWithState(context,title,url,false);
    }

    public static void openWebPageWithState(Context context, String title, String url, Boolean popState) {
        Map<String, String> params = Maps.newHashMap();
        params.put("title", title);
        params.put("url", url);
        // popState travels as the string "true" or "false".
        params.put("popState", String.valueOf(popState));
        startActivityWithExtras(context,CommonWebviewActivity.class, params);
    }

    public static void startGameActivity(Context context, Class clazz, Integer gameId) {
        Map<String, String> params = Maps.newHashMap();
        // String.valueOf on a null Integer stores the text "null".
        params.put("gameId", String.valueOf(gameId));
        startActivityWithExtras(context,clazz, params);
    }

    /**
     * When one-tap login is enabled, OneLoginUtil receives the original intent. Otherwise a
     * LoginActivity intent carries it as the "targetIntent" extra. That intent goes back through
     * startGuarded, where LoginActivity is whitelisted, so the redirect does not recurse.
     */
    public static void redirectToLogin(Context context, Intent intent) {
        //一键登录开启后先跳转一键登录页面
        if (OneLoginUtil.instance.isOneLoginEnable()) {
            OneLoginUtil.instance.openOneLoginPage(context, intent);
        } else {//一键登录未开启，直接跳转登录界面
            Intent toLogin = new Intent(context, LoginActivity.class);
            toLogin.putExtra("targetIntent", intent);
            // NEW_TASK lets the login screen start from a context that is not an activity.
            toLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startGuarded(context, toLogin);
        }
    }
}
