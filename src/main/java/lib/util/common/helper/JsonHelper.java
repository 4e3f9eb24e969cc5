/*
 * Parses every call with one Gson built once and shared, which Gson supports across threads.
 */
package lib.util.common.helper;

import com.google.gson.Gson;

/** JSON text to objects, with Gson; a malformed text throws. */
public class JsonHelper {
    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
