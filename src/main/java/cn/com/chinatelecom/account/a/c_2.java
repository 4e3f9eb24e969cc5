/*
 * Collects log entries as JSON strings, merges them with a previously saved batch and uploads at
 * most ten per attempt. A level stored under a key picks the filter: -2 sends nothing, -1 keeps
 * only entries whose "rt" is not 0, and 0 keeps all. The upload runs inside a Runnable handed to
 * the superclass's a_2.a. A response whose "code" is 0 clears the saved batch; any other outcome
 * saves the queue again through Helper.eneulret and b.a. c reads the saved batch and calls
 * b.a(context, "") while holding the class lock.
 */
package cn.com.chinatelecom.account.a;

import android.content.Context;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.Helper;
import cn.com.chinatelecom.account.api.e.g_2;

import java.net.URLEncoder;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONArray;
import org.json.JSONObject;

public class c_2 extends cn.com.chinatelecom.account.api.d.a_2 {

    private static final String b_4 = "c";

    /**
     * Sends the payload and returns whatever a_2.a yields for this context, g_2.c() and the given
     * string; b(Context, Queue) passes it the encoded batch.
     */
    private static String b(Context context, String str) {
        return a_2.a(context, g_2.c(), str);
    }

    /**
     * @param type OFF:关闭(-2)  ERROR:只收集错误(-1)  其他:全部(0)
     */
    public static void a(Context context, String type) {
        int ctLogLevel;
        // Matching is exact and case-sensitive, so "ALL" and any unknown text both become 0; a
        // null type throws NullPointerException from the switch.
        switch (type) {
            case "OFF":
                ctLogLevel = -2;
                break;
            case "ERROR":
                ctLogLevel = -1;
                break;
            case "ALL":
            default:
                ctLogLevel = 0;
                break;
        }
        // Stored, so later calls to a(Context, List) read this level through b(Context).
        a(context, ctLogLevel);
    }

    /**
     * 向服务器发送输出结果
     */
    public static void a(Context context, List<String> list) {
        // If reading fails, the level falls back to 0, so everything is collected.
        int ctLogSwitch = b(context);
        if (ctLogSwitch == -2) {
            return;
        }
        b(context, list, ctLogSwitch);
    }

    public static void a(final Context context) {
        c(context);
    }

    public static void a(final Context context, Queue<String> list, int ctLogSwitch) {
        // Public route to the re-save path; at ctLogSwitch -1, entries with "rt" 0 are dropped
        // again.
        b(context, list, ctLogSwitch);
    }

    public static Queue<String> a(Context context, List<String> list, int ctLogSwitch) {
        // Public access to the merge step; it also calls b.a(context, "") after reading the saved
        // batch.
        return c(context, list, ctLogSwitch);
    }

    private static void b(final Context context, List<String> list, final int ctLogSwitch) {
        // The caller gets no result back, because success and failure are both handled inside run.
        cn.com.chinatelecom.account.api.d.a_2.a(new Runnable() {

            @Override
            public void run() {
                try {
                    // If anything after this throws, the catch below only prints it and these
                    // entries are not saved again.
                    Queue<String> queue = c(context, list, ctLogSwitch);
                    if (!queue.isEmpty()) {
                        String str = a(context, queue);
                        JSONObject json = null;
                        // code stays -1 when the response is empty or can't be parsed, which sends
                        // control to the re-save branch.
                        int code = -1;
                        try {
                            if (!TextUtils.isEmpty(str)) {
                                json = new JSONObject(str);
                                code = json.getInt("code");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (json != null && code == 0) {//发送成功后则本地删除
                            a(context);
                            queue.clear();
                        } else {
                            // Failure path: the Queue overload saves up to eleven of these entries
                            // for the next call.
                            a(context, queue, ctLogSwitch);
                        }
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 发送结果
     */
    public static String a(Context context, Queue<String> queue) {
        return b(context, queue);
    }

    private static int b(Context context) {
        int CTLOGSWITCH = 0;
        try {
            CTLOGSWITCH = cn.com.chinatelecom.account.api.e.c_2.b(context, "key_c_l_l_v", 0);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return CTLOGSWITCH;
    }

    private static void a(Context context, int ctLogSwitch) {
        try {
            cn.com.chinatelecom.account.api.e.c_2.a(context, "key_c_l_l_v", ctLogSwitch);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static String b(Context context, Queue<String> queue) {
        JSONArray jsonArray = new JSONArray();
        // Read while the array is still empty, so it holds the empty-array text; that text is what
        // gets sent if Helper.guulam or the URL encoding throws.
        String jsonStr = jsonArray.toString();
        if (!queue.isEmpty()) {
            Iterator<String> itr = queue.iterator();
            JSONObject json;
            while (itr.hasNext()) {
                try {
                    // Entries that aren't valid JSON objects are dropped without notice.
                    json = new JSONObject(itr.next());
                    jsonArray.put(json);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (jsonArray.length() <= 0) {
            // Nothing is sent; the caller sees an empty response and takes the re-save branch.
            return "";
        }

        String arrayStr = jsonArray.toString();

        if (!TextUtils.isEmpty(arrayStr)) {
            try {
                jsonStr = URLEncoder.encode(Helper.guulam(context, arrayStr), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return b(context, jsonStr);
    }

    /**
     * 保存失败数据
     */
    private static void b(Context context, Queue<String> queue, int ctLogSwitch) {
        JSONArray jsonArray = new JSONArray();

        if (queue != null) {
            if (!queue.isEmpty()) {
                Iterator<String> itr = queue.iterator();
                int index = 0;
                while (itr.hasNext()) {
                    try {
                        JSONObject jsonObj = new JSONObject(itr.next());
                        // At level -1, entries with "rt" 0 skip the index increment, so they don't
                        // count toward the cap.
                        if (ctLogSwitch == -1 && jsonObj.getInt("rt") == 0) {
                            continue;
                        }
                        jsonArray.put(jsonObj);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    index++;
                    // index counts kept entries and ones that failed to parse, and the loop stops
                    // once it passes 10; for example, 15 entries at level 0 give 11.
                    if (index > 10) {
                        break;
                    }
                }
            }
        }

        String destStr = null;
        if (jsonArray.length() > 0) {
            try {
                String jn = jsonArray.toString();
                String en = Helper.eneulret(jn);
                destStr = en;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            destStr = "";
        }

        // destStr is null when Helper.eneulret throws and "" when nothing was kept; in both cases
        // b.a isn't called.
        if (!TextUtils.isEmpty(destStr)) {
            b.a(context, destStr);
        }
    }

    private static synchronized Queue<String> c(Context context, List<String> list, int ctLogSwitch) {
        Queue<String> queue = new ConcurrentLinkedQueue<>();

        String temp = b.a(context);
        // Non-empty text is run through api.a.c_2.a and then Helper.dneulret, and the result is
        // parsed as a JSON array.
        if (!TextUtils.isEmpty(temp)) {
            byte[] bytes = cn.com.chinatelecom.account.api.a.c_2.a(temp);
            bytes = Helper.dneulret(bytes);

            String jsonStr = new String(bytes);
            try {
                JSONArray jsonArray = new JSONArray(jsonStr);
                int len = jsonArray.length();
                for (int index = 0; index < len; index++) {
                    // Stops once index passes 10, so indices 0 to 10 are read, which is at most
                    // eleven saved entries.
                    if (index > 10) {
                        break;
                    }

                    JSONObject jsonObj = jsonArray.getJSONObject(index);
                    if (jsonObj != null) {
                        queue.add(jsonObj.toString());
                    }
                }
                // Reached only after a successful parse; if parsing throws, b.a(context, "") is
                // skipped.
                b.a(context, "");//重置
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (ctLogSwitch == -1) {//只收集错误
            JSONObject json;
            for (String item : list) {
                try {
                    // Items that aren't JSON or that lack "rt" throw here and are dropped.
                    json = new JSONObject(item);

                    //不是成功的则加入队列
                    if (json.getInt("rt") != 0) {
                        queue.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (ctLogSwitch == 0) {//收集全部
            // Any level other than -1 and 0 adds nothing from list, so only saved entries are
            // returned.
            queue.addAll(list);
        }

        while (true) {//取出最多十条数据
            // Drops from the head, and saved entries were added first; for example, 11 saved plus
            // 3 new makes 14, and the 4 oldest saved ones are removed.
            if (queue.size() > 10) {
                queue.poll();
            } else {
                break;
            }
        }
        return queue;
    }

    /**
     * Runs only after an upload whose response code is 0, through a(Context).
     */
    private static void c(Context context) {
        b.a(context, "");//重置
    }

}
