/*
 * Builds one SpannableString and attaches each given span over the first place its linkText
 * appears. It then puts the text into the TextView with link handling turned on. A span whose text
 * is absent is skipped, and later occurrences never get a span.
 */
package app.util;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/** Text with tappable links: each span is placed on the first occurrence of its link text. */
public class SpannableUtils {

    public static void setClickableSpans(TextView textView, String text, ClickableLinkSpan... spans) {
        SpannableString spannable = new SpannableString(text);
        for (ClickableLinkSpan span : spans) {
            int start = text.indexOf(span.linkText);
            if (start >= 0) {
                spannable.setSpan(span, start, start + span.linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannable);
        // Without LinkMovementMethod, the TextView does not pass taps on to a ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the tap highlight that would otherwise fill the link's background.
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    /** A link drawn in the given color, underlined only when asked. */
    public abstract static class ClickableLinkSpan extends ClickableSpan {
        public final String linkText;
        private final int color;
        private final boolean underline;

        public ClickableLinkSpan(String linkText, int color) {
            this(linkText, color, false);
        }

        public ClickableLinkSpan(String linkText, int color, boolean underline) {
            this.linkText = linkText;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the default link look: the color is the given one, and the underline stays
            // off unless asked for.
            ds.setColor(color);
            ds.setUnderlineText(underline);
        }
    }
}
