/*
 * Static wrapper around one private SharedPreferences file named PREFS_NAME. initPrefs must run
 * before any getter or setter, because getPrefs only returns the field that initPrefs sets; before
 * that, every call throws NullPointerException. Each put commits synchronously on the calling
 * thread and discards the boolean that commit returns.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PrefsUtils {
    public static final String PREFS_NAME = "com.sw.ugames";
    /**
     * Shared by every accessor in this class; a later call to initPrefs replaces it.
     */
    private static SharedPreferences sharedPreferences;

    public static float getFloat2(String key, float defValue) {
        return getPrefs().getFloat(key, defValue);
    }

    public static int getInt2(String key, int defValue) {
        return getPrefs().getInt(key, defValue);
    }
    
    public static long getLong2(String key, long defValue) {
        return getPrefs().getLong(key, defValue);
    }
    
    public static String getString2(String key, String defValue) {
        return getPrefs().getString(key, defValue);
    }

    public static boolean getBoolean2(String key, boolean defValue) {
        return getPrefs().getBoolean(key, defValue);
    }

    public static Set<String> getStringSet2(String key, Set<String> defValue) {
        return getPrefs().getStringSet(key, defValue);
    }

    /**
     * Also returns the instance, so callers can use it directly.
     */
    public static SharedPreferences initPrefs(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return sharedPreferences;
    }
    
    public static void putFloat2(String key, float value) {
        // commit blocks until the value is written to disk; each put opens its own editor, so
        // several puts mean several separate writes.
        getPrefs().edit().putFloat(key, value).commit();
    }
    
    public static void putInt2(String key, int value) {
        getPrefs().edit().putInt(key, value).commit();
    }

    public static void putLong2(String key, long value) {
        getPrefs().edit().putLong(key, value).commit();
    }

    public static void putString2(String key, String value) {
        getPrefs().edit().putString(key, value).commit();
    }

    public static void putBoolean2(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).commit();
    }

    public static void putStringSet2(String key, Set<String> values) {
        getPrefs().edit().putStringSet(key, values).commit();
    }
    
    private static SharedPreferences getPrefs() {
        return sharedPreferences;
    }
}
