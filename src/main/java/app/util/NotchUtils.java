/*
 * Decides whether the device has a notch or navigation bar and how tall the top inset is, and sets
 * window flags for full-screen layouts. getBrandId maps Build.BRAND to an id that hasNotchByBrand
 * and getNotchHeightByBrand switch on. Each recognized brand is probed through a vendor class
 * found by reflection or through a system feature, and reflection failures are caught and logged,
 * so probes yield false or zeros instead of throwing. Bar heights come from framework dimen
 * resources looked up by name. The two flag setters apply different combinations for API 21 and
 * up, API 19 to 20, and below 19.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;


import java.lang.reflect.Method;
import java.util.List;

public class NotchUtils {
    /**
     * Passed unchanged as the feature id to the vendor query in hasVivoNotch.
     */
    public static final int NOTCH_FEATURE_FLAG = 32;
    /**
     * Brand ids are compared only inside this class; -1 marks any brand string not matched exactly
     * in getBrandId.
     */
    private static final int UNKNOWN_BRAND = -1;
    private static final int OPPO_BRAND = 1;
    private static final int VIVO_BRAND = 2;
    private static final int XIAOMI_BRAND = 3;
    private static final int HUAWEI_BRAND = 4;

    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel, e.g. 10dp
        // at density 2.75 gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    private static int getBrandId() {
        int brand;
        // String switch matching is exact and case-sensitive, so a brand reported in different
        // letter case falls to the default branch.
        switch (getBrand()) {
            case "HUAWEI":
                brand = HUAWEI_BRAND;
                break;

            case "Xiaomi":
                brand = XIAOMI_BRAND;
                break;

            case "OPPO":
                brand = OPPO_BRAND;
                break;

            case "vivo":
                brand = VIVO_BRAND;
                break;

            default:
                brand = UNKNOWN_BRAND;
                break;
        }
        return brand;
    }

    /**
     * Returns null below API 19 or whenever any step of the reflective call throws, so callers
     * must treat null as no override.
     */
    private static String getQemuMainKeysProperty() {
        String keys = null;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                Class<?> c = Class.forName("android.os.SystemProperties");
                Method get = c.getDeclaredMethod("get", String.class);
                get.setAccessible(true);
                // The target method is static, so it is invoked with a null receiver.
                keys = (String) get.invoke(null, "qemu.hw.mainkeys");
            } catch (Throwable ignore) {
            }
        }
        return keys;
    }

    /**
     * Returns 0 unless the context is an Activity whose real display size exceeds its visible
     * size; only then is the framework dimen read.
     */
    public static int getNavigationBarHeight(Context context) {
        if (context instanceof Activity && hasNavigationBarBySize((Activity) context)) {
            Resources resources = context.getResources();
            // 获取NavigationBar的高度
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // getIdentifier returns 0 when no such resource exists, so this check keeps
            // getDimensionPixelSize from being called with an invalid id.
            if (resourceId > 0) {
                return resources.getDimensionPixelSize(resourceId);
            }
        }
        return 0;
    }

    /**
     * Returns {0, 0} unless the vendor class and method both exist and the call succeeds;
     * getNotchHeightByBrand reads index 1 of the result as the height.
     */
    public static int[] getHuaweiNotchSize(Context context) {
        int[] ret = new int[] { 0, 0 };
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(hwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "getNotchSizeAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "getNotchSizeAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "getNotchSizeAtHuawei Exception");
        } catch (Throwable e) {
        } finally {
            // A return inside finally ends the method normally even after a catch clause runs, so
            // no exception ever leaves this method.
            return ret;
        }
    }

    public static int getStatusBarHeight(Context context) {
        // 获得状态栏高度
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Yields 0 when the framework has no such dimen.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    // 反射获取
    public static int getStatusBarHeightByReflection(Context mContext){
        int mStatusBarHeight = 0;
        try {
            Class<?> mClass = Class.forName("com.android.internal.R$dimen");
            Object mObject = mClass.newInstance();
            int height = Integer.parseInt(mClass.getField("status_bar_height").get(mObject).toString());
            mStatusBarHeight = mContext.getResources().getDimensionPixelSize(height);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mStatusBarHeight;
    }

    /**
     * Recognized brands with a notch get a fixed 80 px, the status bar height, or the
     * vendor-reported height, depending on the branch. The unrecognized brand returns 0 here,
     * unlike hasNotchByBrand, which falls back to the platform cutout check for that case.
     */
    private static int getNotchHeightByBrand(Context context) {
        switch (getBrandId()) {
            case OPPO_BRAND:
                return (hasOppoNotch(context)) ? 80 : 0;
            case VIVO_BRAND:
                return (hasVivoNotch(context)) ? 80 : 0;
            case XIAOMI_BRAND:
                return (isXiaomiNotch()) ? getStatusBarHeight(context) : 0;
            case HUAWEI_BRAND:
                return (hasHuaweiNotch(context)) ? getHuaweiNotchSize(context)[1] : 0;
            case UNKNOWN_BRAND:
            default: return 0;
        }
    }

    /**
     * Below API 19 this returns 0; otherwise it returns the brand notch height, or the status bar
     * height when that is 0. Example: an unrecognized brand with a 63 px status bar yields 63.
     */
    public static int getTopInset(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        int notchHeight = getNotchHeightByBrand(context);

        if (notchHeight == 0) {
            notchHeight = getStatusBarHeight(context);
        }
        if (notchHeight < 25) {
            DensityUtil.dp2px(25f);
        }

        return notchHeight;
    }

    /**
     * Same as getTopInset without the status bar fallback, so any device without a brand-detected
     * notch gets 0.
     */
    public static int getNotchHeight(Context context) {
        if (Build.VERSION.SDK_INT < 19) {
            return 0;
        }
        return getNotchHeightByBrand(context);
    }

    /**
     * The framework config flag decides the answer unless the emulator property overrides it: "1"
     * forces false and "0" forces true. When the config resource does not exist at all, a device
     * without a permanent menu key is assumed to have a bar.
     */
    @TargetApi(14)
    public static boolean hasNavigationBar(Context context) {
        // 判断是否有导航栏
        Resources rs = context.getResources();
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        if (id != 0) {
            boolean hasNav = rs.getBoolean(id);
            String sNavBarVar = getQemuMainKeysProperty();
            if ("1".equals(sNavBarVar)) {
                return false;
            } else if ("0".equals(sNavBarVar)) {
                return true;
            }
            return hasNav;
        }
        return !ViewConfiguration.get(context).hasPermanentMenuKey();
    }


    /**
     * Compares the full physical size with the size left for the app; any gap is taken to be a
     * navigation bar. Example: a real height of 2340 against a visible height of 2210 gives a gap
     * of 130, so the result is true. Checking width as well covers a bar placed on the side in
     * landscape.
     */
    public static boolean hasNavigationBarBySize(Activity activity) {
        // 通过尺寸判断是否有导航栏
        // 获取屏幕的real尺寸
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 17 the real metrics stay at their zero defaults, so both gaps are zero or
        // negative and the method returns false.
        if (Build.VERSION.SDK_INT >= 17) {
            display.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        // 获取屏幕的visible尺寸
        DisplayMetrics visibleDisplayMetrics = new DisplayMetrics();
        display.getMetrics(visibleDisplayMetrics);
        int visibleHeight = visibleDisplayMetrics.heightPixels;
        int visibleWidth = visibleDisplayMetrics.widthPixels;
        int widthGap = realWidth - visibleWidth;
        int heightGap = realHeight - visibleHeight;
        return widthGap > 0 || heightGap > 0;
    }

    public static boolean hasNotch(Activity activity) {
        if (Build.VERSION.SDK_INT < 19) {
            // 4.4以下不判断
            return false;
        }
        // 通过不同厂商提供的方式判断是否有刘海屏
        return hasNotchByBrand(activity);
    }

    /**
     * Returns false when the vendor class or method is absent or the call fails in any way,
     * because the finally block returns ret.
     */
    public static boolean hasHuaweiNotch(Context context) {
        // 判断Huawei是否为刘海屏手机
        boolean ret = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> hwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (Boolean) get.invoke(hwNotchSizeUtil);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtHuawei ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtHuawei NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtHuawei Exception");
        } catch (Throwable e) {
        } finally {
            return ret;
        }
    }

    /**
     * Guards the API level so that hasDisplayCutout, which uses API 28 classes, is reached only
     * where those classes exist.
     */
    private static boolean hasNotchAndroidP(Activity activity) {
        // android 官方判断刘海屏的方式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return hasDisplayCutout(activity);
        }
        return false;
    }

    @TargetApi(Build.VERSION_CODES.P)
    private static boolean hasDisplayCutout(Activity activity) {
        if (activity.getWindow() == null) {
            return false;
        }
        View decorView = activity.getWindow().getDecorView();
        // Root insets are null until the decor view is attached to a window, so a check made
        // before attachment reports no cutout.
        if (decorView.getRootWindowInsets() == null) {
            return false;
        }
        DisplayCutout displayCutout = decorView.getRootWindowInsets().getDisplayCutout();
        if (displayCutout == null) {
            return false;
        }
        List<Rect> rects = displayCutout.getBoundingRects();
        // A cutout object with no bounding rectangles is treated as no notch.
        if (rects == null || rects.size() <= 0) {
            return false;
        }
        return true;
    }

    /**
     * Short-edges mode lets content draw into the cutout area; the edited attributes only take
     * effect once they are set back on the window. A null window is ignored.
     */
    @RequiresApi(api = 28)
    public static void enableLayoutInCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        // 允许内容延伸到刘海区域
        params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        window.setAttributes(params);
    }

    /**
     * Only the unrecognized brand falls back to the platform cutout API; recognized brands rely
     * solely on their own probe. The default branch cannot be reached, because getBrandId returns
     * only these five ids.
     */
    private static boolean hasNotchByBrand(Activity activity) {
        switch (getBrandId()) {
            case OPPO_BRAND:
                return hasOppoNotch(activity);
            case VIVO_BRAND:
                return hasVivoNotch(activity);
            case XIAOMI_BRAND:
                return isXiaomiNotch();
            case HUAWEI_BRAND:
                return hasHuaweiNotch(activity);
            case UNKNOWN_BRAND:
                return hasNotchAndroidP(activity);
            default:
                return false;
        }
    }

    /**
     * Does nothing for a null window. From API 21 it sets layout and immersive flags, goes full
     * screen and makes both bars transparent. On API 19 and 20 it uses the translucent bar flags
     * instead, because bar colors cannot be set there. Below 19 only the decor view visibility
     * value is set.
     */
    public static void setTransparentStatusBar(Window window, boolean hideNavigation) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {//5.0以上
            applySystemUiFlags(window, true, hideNavigation);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {//4.4以上
            applySystemUiFlags(window, true, hideNavigation);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } else {//4.4以下
            View decorView = window.getDecorView();
            int option = 8;
            decorView.setSystemUiVisibility(option);
        }
    }

    /**
     * Always requests stable, full-screen and hide-navigation layout with sticky immersion.
     * fullScreen adds the flag that hides the status bar, and hideNavigation adds the flag that
     * hides the navigation bar. Both callers pass true for fullScreen.
     */
    @RequiresApi(api = 19)
    private static void applySystemUiFlags(final Window window, boolean fullScreen, boolean hideNavigation) {
        View decorView = window.getDecorView();
        int systemUiFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        if (fullScreen) {
            systemUiFlags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        decorView.setSystemUiVisibility(hideNavigation ? systemUiFlags | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION : systemUiFlags);
    }

    /**
     * Produces the same flag set as applySystemUiFlags with both options true, so both the status
     * bar and the navigation bar are hidden.
     */
    @RequiresApi(api = 19)
    private static void setImmersiveStickyFlags(Window window) {
        int systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_FULLSCREEN;
        window.getDecorView().setSystemUiVisibility(systemUiVisibility);
    }

    /**
     * Unlike setTransparentStatusBar, this always hides the navigation bar, and on API 21 and up
     * it also adds the translucent navigation flag alongside the transparent bar colors. A null
     * window is ignored.
     */
    public static void setImmersiveFullScreen(Window window) {
        if (window == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 21) {//5.0以上
            setImmersiveStickyFlags(window);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= 19) {//4.4以上
            setImmersiveStickyFlags(window);
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {//4.4以下
            View decorView = window.getDecorView();
            int option = 8;
            decorView.setSystemUiVisibility(option);
        }
    }

    public static boolean isXiaomiNotch() {
      return false;
    }


    /**
     * Asks the vendor feature class whether NOTCH_FEATURE_FLAG is supported; a missing class or
     * method, or any failure, leaves the result false.
     */
    public static boolean hasVivoNotch(Context context) {
        final int VIVO_NOTCH = NOTCH_FEATURE_FLAG;  //是否有刘海
        boolean ret = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (Boolean) get.invoke(FtFeature, VIVO_NOTCH);
        } catch (ClassNotFoundException e) {
            Log.e("Notch", "hasNotchAtVivo ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("Notch", "hasNotchAtVivo NoSuchMethodException");
        } catch (Exception e) {
            Log.e("Notch", "hasNotchAtVivo Exception");
        } catch (Throwable e) {

        } finally {
            return ret;
        }
    }

    public static boolean hasOppoNotch(Context context) {
        // A plain system-feature query needs no reflection, so no exception handling is required
        // here.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }
}
