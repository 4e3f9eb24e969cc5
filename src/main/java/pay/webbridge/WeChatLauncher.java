/*
 * Opens the payment URL of a WeChat pay request in WebActivity. It parses the inner body JSON to
 * get mwebUrl and reads referer from the outer object. Unlike the Alipay path, it runs on the
 * caller's thread, and it needs the application context from AppContextHolder.
 */
package pay.webbridge;

import android.content.Context;
import android.text.TextUtils;

import app.util.ApkUtil;
import com.swjoy.sdk.WebActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class WeChatLauncher {
	public static void launch(JSONObject jsonObject) {
		String wechatBody = jsonObject.optString("body", "");
		if (!TextUtils.isEmpty(wechatBody)) {
            Context context = AppContextHolder.getAppContext();
            // Without a stored context nothing happens, and no toast is shown.
            if(context != null) {
                if(!ApkUtil.isInstalled(AppContextHolder.getAppContext(), "com.tencent.mm"))                    AppContextHolder.showToast("本机未检测到“微信”");
                else{
                    try {
                        JSONObject wxJson = new JSONObject(wechatBody);
                        // A missing mwebUrl passes an empty URL on, and referer falls back to a
                        // fixed default when the outer JSON has none.
                        String requestUrl = wxJson.optString("mwebUrl", "");
                        String referer = jsonObject.optString("referer", "http://www.paygate.example");
                        WebActivity.start(context, requestUrl, referer);
                    } catch (JSONException jsonEx) {
                        jsonEx.printStackTrace();
                    }
                }
            }
		}
	}

}
