/*
 * Turns the login consent sentence in a TextView into text with two coloured clickable phrases,
 * the privacy policy and the user agreement, each opening a web page with its own label and a URL
 * from UrlConfig.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import app.common.UrlConfig;
import app.util.AppNavigator;
import app.util.ResourceUtils;
import app.util.SpannableUtils;

import com.sw.ugames.R;

public class PrivacyTextBindings {

    @BindingAdapter(requireAll = false,value = {"initTextStyle"})
    public static void initPrivacyTextStyle(TextView textView, boolean flag){

        SpannableUtils.setClickableSpans(textView,"登录即代表阅读并同意 隐私政策、用户协议",
                new SpannableUtils.ClickableLinkSpan("隐私政策", ResourceUtils.getColor3(R.color.txt_3), true) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        AppNavigator.openWebPage(textView.getContext(), "隐私政策", UrlConfig.privacyUrl);
                    }
                },
                new SpannableUtils.ClickableLinkSpan("用户协议", ResourceUtils.getColor3(R.color.txt_3), true) {
                    @Override
                    public void onClick(@NonNull View widget) {
                        // The label passed here is the service-terms wording, not the clickable
                        // phrase itself.
                        AppNavigator.openWebPage(textView.getContext(), "服务协议与服务条款", UrlConfig.serviceUrl);
                    }
                });

    }
}
