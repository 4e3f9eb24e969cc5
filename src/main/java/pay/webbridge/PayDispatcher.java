/*
 * Routes pay JSON by its type field: 2 passes the body text to AlipayLauncher, and 1 passes the
 * whole object to WeChatLauncher, which also reads referer. Any other type, including a missing
 * one that reads as 0, is ignored.
 */
package pay.webbridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayDispatcher {
	public static void dispatch(String payJson) {
		try {
			JSONObject jsonObject = new JSONObject(payJson);
			String payBody = jsonObject.optString("body", "");
			int payType = jsonObject.optInt("type", 0);
			switch (payType) {
			case 2: // alipay
				AlipayLauncher.launch(payBody);
				break;
			case 1: // wechat
				WeChatLauncher.launch(jsonObject);
				break;
			default:
				break;
			}
		} catch (JSONException jsonEx) {
			jsonEx.printStackTrace();
		}
	}
}
