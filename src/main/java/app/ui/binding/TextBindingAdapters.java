/*
 * Lets a layout set a web view's page through the textValue attribute.
 */
package app.ui.binding;

import android.text.TextUtils;

import androidx.databinding.BindingAdapter;

import com.tencent.smtt.sdk.WebView;

public class TextBindingAdapters {

    /** The bound text is the page address: a non-empty one is loaded into the web view. */
    @BindingAdapter(value = "textValue")
    public static void setTextValue(WebView webView, String url) {
        // A null or empty value leaves whatever page is already loaded.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }
}
