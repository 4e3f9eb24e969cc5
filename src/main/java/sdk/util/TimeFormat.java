/*
 * Formats epoch milliseconds as local "HH:mm:ss" or "yyyy-MM-dd" strings. formatTime returns an
 * empty string on failure.
 */
package sdk.util;

import android.text.format.DateFormat;

public class TimeFormat {

    public static String formatTime(long ms) {
        String str = "";
        try {
            str = DateFormat.format("HH:mm:ss", ms).toString();
        } catch (Exception e) {
        }
        return str;
    }

    public static String formatDate(long d) {
        return DateFormat.format("yyyy-MM-dd", d).toString();
    }
}
