/*
 * Static screen-metric and system-bar helpers, most of which read the display through appContext,
 * which is taken from AppContextHolder when the class loads. getContentHeight subtracts
 * getNavigationBarHeight from getRealScreenHeight when contain is false. getNavigationBarHeight is
 * 0 unless hasSoftNavigationBar finds the usable display smaller than the real one. The status bar
 * height is read by reflection, cached after a positive read, and replaced by 30dp when it reads
 * as 0. The last three methods change window system-UI flags.
 */
package app.util;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.ActionBar;


import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ScreenUtils {

    /**
     * Zero means not read yet or the read failed, so a failed read is retried on the next call.
     */
    private static int statusBarHeightCache = 0;
    /**
     * Rewritten by every getRealScreenHeight call and only holds the last value read.
     */
    private static int realScreenHeight = 0;

    /**
     * Captured once at class initialisation; if it is null, getWindowManager returns null.
     */
    public static Context appContext = AppContextHolder.getContext();

    /**
     * Only a positive value replaces the width from the display metrics.
     */
    private static int screenWidthOverride = 0;

    public static boolean hasNavBarConfig(Context context){
        boolean hasNavigationBar = false;
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        // A resource id of 0 means the framework value was not found, and the default of false is
        // kept.
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // The system property read by reflection overrides the resource: "1" forces false, "0"
            // forces true, and any other value keeps the resource result. Reflection failures are
            // ignored.
            Class systemPropertiesClass = Class.forName("android.os.SystemProperties");
            Method m = systemPropertiesClass.getMethod("get", String.class);
            String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
            if ("1".equals(navBarOverride)) {
                hasNavigationBar = false;
            } else if ("0".equals(navBarOverride)) {
                hasNavigationBar = true;
            }
        } catch (Exception ignored) {
        }

        return hasNavigationBar;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        display.getMetrics(outMetrics);
        // getMetrics reports the app display area, which can be smaller than getRealScreenHeight.
        return outMetrics.heightPixels;
    }

    public static int getNavigationBarHeight() {
        if (!hasSoftNavigationBar()) {
            return 0;
        }
        Resources resources = appContext.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

    /**
     * 获取屏幕实际的物理高度.
     *
     * @return The height of the screen.
     */
    public static int getRealScreenHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = ScreenUtils.getWindowManager().getDefaultDisplay();
        try {
            display.getRealMetrics(metrics);
            realScreenHeight = metrics.heightPixels;
        } catch (Exception e) {
            realScreenHeight = display.getHeight();
        }
        return realScreenHeight;
    }


    public static int getContentHeight(boolean contain) {
        // Example: a real height of 2340 with a 126 px navigation bar gives 2214 when contain is
        // false.
        int result = getRealScreenHeight();
        if (!contain) {
            result -= getNavigationBarHeight();
        }
        return result;
    }


    public static int getScreenWidth() {
        if (screenWidthOverride > 0) {
            return screenWidthOverride;
        } else {
            DisplayMetrics dm = appContext.getResources().getDisplayMetrics();
            return dm.widthPixels;
        }
    }

    
    
    public static int getRealScreenWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        Display display = getWindowManager().getDefaultDisplay();
        int res;
        try {
            display.getRealMetrics(metrics);
            res = metrics.widthPixels;
        } catch (Exception e) {
            res = display.getWidth();
        }
        return res;
    }

    public static int getStatusBarHeight(Context context) {
        int statusHeight = readStatusBarHeight(context);
        // A failed or zero read falls back to 30dp converted to pixels by DensityUtil.
        if (statusHeight == 0) {
            statusHeight = DensityUtil.dp2px(30.0F);
        }
        return statusHeight;
    }

    private static int readStatusBarHeight(Context context) {
        // The cache is returned only once a positive height has been read.
        if (statusBarHeightCache > 0) {
            return statusBarHeightCache;
        }
        try {
            // Reads the integer resource id from the internal dimen class's field, then resolves
            // it to pixels with the given context's resources.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            statusBarHeightCache = context.getResources().getDimensionPixelSize(Integer.parseInt(field.get(obj).toString()));
        } catch (Exception e1) {
            e1.printStackTrace();
            statusBarHeightCache = 0;
        }
        return statusBarHeightCache;
    }

    public static boolean hasSoftNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Display d = ScreenUtils.getWindowManager().getDefaultDisplay();

            Point realDisplaySize = new Point();
            Point displaySize = new Point();

            d.getSize(displaySize);
            d.getRealSize(realDisplaySize);

            // Any difference between the app area and the whole display counts as a soft bar.
            // Example: 1080x2214 against 1080x2340 gives true.
            boolean hasSoftBar = displaySize.x != realDisplaySize.x ||
                    displaySize.y != realDisplaySize.y;
            return hasSoftBar;
        }

        // Before API 17, the absence of both a permanent menu key and a back key is taken to mean
        // an on-screen bar.
        boolean hasMenuKey = ViewConfiguration.get(appContext).hasPermanentMenuKey();
        boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);

        return !(hasMenuKey || hasBackKey);
    }

    public static WindowManager getWindowManager() {
        if (appContext == null) {
            return null;
        } else {
            return (WindowManager) appContext.getSystemService(Service.WINDOW_SERVICE);
        }
    }

    /** Dark status bar icons on a light bar when darkText, light icons otherwise. */
    public static void setStatusBarMode(boolean darkText, Activity activity) {
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Only the light-status-bar bit is set or cleared; all other visibility flags are kept.
        decor.setSystemUiVisibility(darkText ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lets the content lay out under the status bar. */
    public static void setImmersive(View decorView) {
        // The layout flags are OR'd onto the existing visibility, so nothing already set is
        // cleared.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setFullScreen(Window window, ActionBar actionBar) {

        //隐藏掉顶部的状态栏
        WindowManager.LayoutParams params = window.getAttributes();
        // These flags replace the window's systemUiVisibility attribute outright instead of being
        // combined with it.
        int option = View.SYSTEM_UI_FLAG_IMMERSIVE | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        params.systemUiVisibility = option;
        window.setAttributes(params);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // A null action bar is allowed and only skips hiding it.
        if (actionBar != null) {
            actionBar.hide();
        }
    }

}
