/*
 * Exposes doPay to page JavaScript and forwards the JSON text to PayDispatcher on the WebView's
 * JavaScript bridge thread.
 */
package pay.webbridge;

import android.webkit.JavascriptInterface;

public final class JsPayInterface {
	@JavascriptInterface
	public final void doPay(String s) {
		PayDispatcher.dispatch(s);
	}
}
