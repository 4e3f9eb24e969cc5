/*
 * Thin wrappers over android.util.Log with one fixed tag. log writes at info level, and the others
 * write at debug, warning and error.
 */
package app.util;

import android.util.Log;

/** The app's log lines, all under one tag. */
public class LogUtil2 {
    private static final String TAG = "ugames";

    public static void log(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void w(String msg) {
        Log.w(TAG, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
