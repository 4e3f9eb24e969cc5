/*
 * Declares analytics calls and implements them with Umeng's MobclickAgent. Each method builds a
 * map of event fields, stamped with TimeUtils.getCurrentTime(), and sends it under a fixed event
 * ID: "game_click", "search_bar", "bottom_tab", "game_more" or "user_pay". The singleton keeps the
 * Context from the latest getInstance call and a public userId that callers set beforehand; userId
 * goes out with search and pay events only.
 */
package app.event;

import android.content.Context;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;

import app.util.TimeUtils;

import java.util.HashMap;
import java.util.Map;

public interface EventReporter {

    void reportGameClick(GameClickEvent gameClickEvent);

    void reportSearch(SearchEvent searchEvent);

    void reportBottomTab(int tagPos);

    void reportGameMore(String gm);

    void reportPay(PayEvent payEvent);

    class UmengEventReporter implements EventReporter {

        private static EventReporter.UmengEventReporter instance;

        private Context context;

        /**
         * Stays empty until a caller assigns it, and is then sent as-is with every search and pay
         * event.
         */
        public String userId = "";

        private UmengEventReporter() {
        }

        /**
         * Creates the instance on the first call, then overwrites its context on every call, so
         * reports use whichever Context was passed last.
         */
        public static EventReporter.UmengEventReporter getInstance(Context context) {
            if (instance == null) {
                synchronized (EventReporter.UmengEventReporter.class) {
                    if (instance == null) {
                        instance = new EventReporter.UmengEventReporter();
                    }
                }
            }
            instance.context = context;
            return instance;
        }

        @Override
        public void reportGameClick(GameClickEvent gameClickEvent) {
            Map map = new HashMap<String, Object>(6);
            // 保存时间
            map.put("time", TimeUtils.getCurrentTime());
            // A nonzero clickNum records a click under "click-game", otherwise an exposure under
            // "visiable-game". Both use the same text, e.g. modelPos "top", gameName "A", listPos
            // 2 gives "modelPos:top|gameName:A|listPos:2".
            if (gameClickEvent.clickNum != 0) {
                // 点击量
                map.put("click-game", "modelPos:" + gameClickEvent.modelPos + "|gameName:" +
                        gameClickEvent.gameName + "|listPos:" + gameClickEvent.listPos);
            } else {
                // 曝光量
                map.put("visiable-game", "modelPos:" + gameClickEvent.modelPos + "|gameName:" +
                        gameClickEvent.gameName + "|listPos:" + gameClickEvent.listPos);
            }

            MobclickAgent.onEventObject(context, "game_click", map);
        }

        @Override
        public void reportSearch(SearchEvent searchEvent) {
            Map<String, Object> map = new HashMap<String, Object>(4);
            // 保存时间
            map.put("time", TimeUtils.getCurrentTime());
            // 模块位置
            map.put("modelPos", searchEvent.modelPos);
            // 搜索内容
            map.put("searchContent", searchEvent.searchContent);
            // 搜索主体用户Id
            map.put("userId", userId);

            // Logs the event through SearchEvent.toString before sending it.
            Log.e("umeng--->", "搜索栏记录:" + searchEvent.toString());
            MobclickAgent.onEventObject(context, "search_bar", map);
        }

        @Override
        public void reportBottomTab(int tagPos) {
            Map<String, Object> map = new HashMap<String, Object>(3);
            // 保存时间
            map.put("time", TimeUtils.getCurrentTime());
            // 模块位置
            String modelPos = "首页";
            // Tab indexes 0 to 3 map to the four tab labels; any other index keeps the initial 首页
            // label, the same as index 0.
            switch (tagPos) {
                case 0:
                    modelPos = "首页";
                    break;
                case 1:
                    modelPos = "发现";
                    break;
                case 2:
                    modelPos = "福利";
                    break;
                case 3:
                    modelPos = "我的";
                    break;
                default:
                    break;
            }
            map.put("modelPos", modelPos);

            MobclickAgent.onEventObject(context, "bottom_tab", map);
        }

        @Override
        public void reportGameMore(String gm) {
            // The given string is sent unchanged as the module position.
            Map<String, Object> map = new HashMap<String, Object>(3);

            // 保存时间
            map.put("time", TimeUtils.getCurrentTime());
            // 模块位置
            map.put("modelPos", gm);

            MobclickAgent.onEventObject(context, "game_more", map);
        }

        @Override
        public void reportPay(PayEvent payEvent) {
            // Amounts are sent as the strings held in PayEvent, without parsing or checking.
            Map<String, Object> map = new HashMap<String, Object>(6);
            // 保存时间
            map.put("time", TimeUtils.getCurrentTime());
            // 游戏名字
            map.put("gameName", payEvent.gameName);
            // 搜索主体用户Id
            map.put("userId", userId);
            // 最终支付金额
            map.put("finalPayNum", payEvent.finalPayNum);
            // 原始支付金额
            map.put("originalPayNum", payEvent.originalPayNum);
            // 优惠券
            map.put("couponNum", payEvent.couponNum);

            MobclickAgent.onEventObject(context, "user_pay", map);
        }
    }

}
