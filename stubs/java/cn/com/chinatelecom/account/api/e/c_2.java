// Stand-in for China Telecom's sign-in SDK settings (api.e.c): ints kept in shared preferences.
package cn.com.chinatelecom.account.api.e;

import android.content.Context;

public class c_2 {
    private static final String PREFS = "ct_account_api_sdk";

    public static int b(Context context, String key, int defaultValue) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt(key, defaultValue);
    }

    public static void a(Context context, String key, int value) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
