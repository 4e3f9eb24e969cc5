/*
 * Sends analytics events through MobclickAgent with the application context, so callers need no
 * screen.
 */
package app.util;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Click events for the analytics service: ad and module clicks, tabs and menu entries. */
public class EventTracker {
    public static void trackClick(String module, int position, String title) {
        // trackClick always sends the event id ad_click with these four keys, whatever the module.
        Map<String, Object> map = new HashMap<>(4);
        map.put("time", TimeUtils.getCurrentTime());
        map.put("modelPos", module);
        map.put("listPos", position);
        map.put("title", title);
        MobclickAgent.onEventObject(AppContextHolder.getContext(), "ad_click", map);
    }

    public static void onEvent(String eventId) {
        // The empty map sends the event with no attributes.
        MobclickAgent.onEventObject(AppContextHolder.getContext(), eventId, new HashMap<>());
    }
}
