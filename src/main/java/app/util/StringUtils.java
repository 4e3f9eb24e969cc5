/*
 * Small string helpers: Base64 without line wrapping, starring out an inclusive character range,
 * and delegation to TextProcessor and Android's Formatter.
 */
package app.util;

import android.content.Context;
import android.text.format.Formatter;
import android.util.Base64;

public class StringUtils {
    
    public static String base64Encode(String str) {
        // getBytes uses the platform default charset; NO_WRAP keeps the result on one line.
        return Base64.encodeToString(str.getBytes(), Base64.NO_WRAP);
    }

    public static String maskRange(String name, int start, int end) {
        // start and end are both inclusive; a name shorter than either index is returned
        // unchanged. Example: maskRange("abcdef", 1, 3) builds "***" and gives "a***ef".
        if (name.length() < start) {
            return name;
        }
        if (name.length() < end) {
            return name;
        }
        int range = end - start + 1;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < range; i++) {
            sb.append("*");
        }
        StringBuilder builder = new StringBuilder(name);
        return builder.replace(start, end + 1, sb.toString()).toString();
    }

    public static String processText(String text) {
        return TextProcessor.process(text);
    }

    public static String formatFileSize(Context context, long size){
        return Formatter.formatFileSize(context, size);
    }
}
