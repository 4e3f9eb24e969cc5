package pay.webbridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayDispatcher {
	public static void dispatch(String payJson) {
		try {
			JSONObject jsonObject = new JSONObject(payJson);
			String outTradeNo = jsonObject.optString("body", "");
			int paySerialNo = jsonObject.optInt("type", 0);
			switch (paySerialNo) {
			case 2: // alipay
				AlipayLauncher.launch(outTradeNo);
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
