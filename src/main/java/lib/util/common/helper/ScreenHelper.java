/*
 * Needs no Context: both getters read the system-wide Resources, and each call reads the metrics
 * again rather than caching them.
 */
package lib.util.common.helper;

import android.content.res.Resources;

/** The screen's size in pixels, from the system's display metrics. */
public class ScreenHelper {

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
