/*
 * Each method builds a new SimpleDateFormat per call, so no formatter is shared between threads,
 * and both formats use the device's default time zone.
 */
package app.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Times as text: dates shown in lists, event times and request timestamps. */
public class TimeUtils {
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    public static String getCurrentTime() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Seconds since the epoch. */
    public static String getTimestamp() {
        // Integer division drops the fraction, e.g. 1999 ms gives "1".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
