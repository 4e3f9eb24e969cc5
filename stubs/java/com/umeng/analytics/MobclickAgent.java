// Stand-in for Umeng analytics' MobclickAgent. The analytics service is not rebuilt here: events
// are written to the log and, when the system property ugames.server names the stub server, sent
// there too (POST /umeng/EVENT_ID, the map as JSON), so that a run can read what was reported.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class MobclickAgent {
    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        Log.i("MobclickAgent", eventId + " " + map);
        String server = System.getProperty("ugames.server");
        if (server == null || server.isEmpty()) return;
        byte[] json = new Gson().toJson(map).getBytes(StandardCharsets.UTF_8);
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(server + "/umeng/" + URLEncoder.encode(eventId, "UTF-8")).openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream os = c.getOutputStream()) {
                    os.write(json);
                }
                c.getResponseCode();
                c.disconnect();
            } catch (IOException e) {
                Log.w("MobclickAgent", "report not sent: " + e);
            }
        }, "umeng-report").start();
    }
}
