/*
 * Converts dp to whole pixels by display density with rounding, and reads the screen width in
 * pixels. The dpToPx pair only delegates to dp2px.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/** dp to pixel conversions; without a context they use the system display metrics. */
public class DensityUtil {
    public static int dp2px(float dp) {
        return toPx(dp, Resources.getSystem().getDisplayMetrics());
    }

    public static int dp2px(float dp, Context context) {
        return toPx(dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPx(float dp) {
        return dp2px(dp);
    }

    public static int dpToPx(float dp, Context context) {
        return dp2px(dp, context);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    private static int toPx(float dp, DisplayMetrics metrics) {
        // Adding 0.5 before truncating rounds the result: 10dp at density 2.75 is 27.5, which
        // gives 28.
        return (int) (dp * metrics.density + 0.5f);
    }
}
