// Stand-in for GeeTest OneLogin's Logger: writes to the Android log.
package com.geetest.onelogin.log;

import android.util.Log;

public class Logger {
    private static final String TAG = "OneLogin";

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }
}
