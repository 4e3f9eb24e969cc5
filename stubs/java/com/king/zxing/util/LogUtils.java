// Stand-in for ZXingLite's LogUtils.
package com.king.zxing.util;

import android.util.Log;

public class LogUtils {
    public static void d(String msg) {
        Log.d("ZXingLite", msg);
    }
}
