/*
 * Turns an Alipay order JSON text into a key=value&... order string and hands it to OrderPayTask
 * on an AsyncTask background thread. launch only starts the task. The task checks that the body is
 * non-empty and that the Alipay package is installed, showing a toast when it is not, then copies
 * a fixed set of fields from the JSON. It depends on AppContextHolder already holding an activity
 * and context.
 */
package pay.webbridge;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.net.URLEncoder;
import java.util.HashMap;

import app.util.ApkUtil;
import lib.alipay.core.task.OrderPayTask;

import org.json.JSONException;
import org.json.JSONObject;

public final class AlipayLauncher {
	public static void launch(String body) {
		// Each call starts a new task, and execute() runs such tasks one after another on
		// AsyncTask's default serial executor.
		new AlipayTask().execute(body);
	}

	public static final class AlipayTask extends AsyncTask<String, Void, Void> {
		private Void pay(String... params) {
			String body = params[0];
			// An empty or null body does nothing and shows no message.
			if (!TextUtils.isEmpty(body)) {
				Activity activity = AppContextHolder.getActivity();
                Context context = AppContextHolder.getAppContext();
				if(!ApkUtil.isInstalled(context, "com.eg.android.AlipayGphone")) {
					AppContextHolder.showToast("本机未检测到“支付宝”");
				}else{
					try {
						// A missing key becomes the literal text null in the order string rather
						// than being left out.
						JSONObject alipayJson = new JSONObject(body);
						HashMap<String, String> alipayParamMap = new HashMap<String, String>();
                        alipayParamMap.put("app_id", alipayJson.optString("app_id",
                                "null"));
                        alipayParamMap.put("charset", alipayJson.optString("charset",
                                "null"));// 参数编码
                        alipayParamMap.put("method", alipayJson.optString("method",
                                "null"));
                        alipayParamMap.put("sign_type", alipayJson.optString("sign_type",
                                "null"));// 签名方式
                        alipayParamMap.put("timestamp", alipayJson.optString("timestamp",
                                "null"));
                        alipayParamMap.put("version", alipayJson.optString("version",
                                "null"));// 版本号
                        alipayParamMap.put("sign",
                                alipayJson.optString("sign", "null"));// 签名信息
                        alipayParamMap.put("notify_url", alipayJson.optString("notify_url",
                                "null"));
                        alipayParamMap.put("format", alipayJson.optString("format",
                                "null"));
						// Only biz_content is URL-encoded; the other values are copied unchanged,
						// so they have to arrive already encoded for a query string.
						alipayParamMap.put("biz_content",
								URLEncoder.encode(alipayJson.optString(
										"biz_content", "null")));
						StringBuilder requestBuilder = new StringBuilder();
						// HashMap gives no fixed key order, so the parameters can come out in any
						// order, for example format=JSON&app_id=A&..., and nothing here sorts
						// them.
						for (String key : alipayParamMap.keySet()) {
							requestBuilder.append(key);
							requestBuilder.append("=");
							requestBuilder.append(alipayParamMap.get(key));
							requestBuilder.append("&");
						}

						// Drops the trailing & left by the loop. The map always holds ten entries,
						// so the builder is never empty at this point.
						if (requestBuilder.length() > 0) {
							requestBuilder
									.deleteCharAt(requestBuilder.length() - 1);
						}
						new OrderPayTask(activity).pay(requestBuilder.toString(), true);
					} catch (JSONException jsonEx) {
						jsonEx.printStackTrace();
					}
				}
			}

			return null;
		}

		@Override
		public final Void doInBackground(String... params) {
			return pay(params);
		}
	}

}
