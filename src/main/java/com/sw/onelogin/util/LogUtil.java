/*
 * Thin wrappers over android.util.Log under one tag. d logs only when isDebug is set, and isDebug
 * is false until assigned. w, i and both e overloads always log.
 */
package com.sw.onelogin.util;

import android.util.Log;

public class LogUtil {

	public static  final  String TAG = "SWOneLoginSDK";
	public static boolean isDebug;

	public static void v(String msg) {
	}

	public static void w(String msg) {
		Log.w(TAG, msg);
	}

	public static void d(String msg) {
		if (isDebug) {
			Log.d(TAG, msg);
		}
	}

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(Throwable e){
		// The throwable's message is passed as the log text, and the stack trace is logged with
		// it.
		Log.e(TAG,e.getMessage(),e);
	}

	public static void e(String msg){
		Log.e(TAG,msg);
	}

}
