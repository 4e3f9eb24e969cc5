/*
 * Sets its collapsed look and its tap toggle in the constructor, so views made in code and from
 * layouts behave alike.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Description text shown in a few lines; a tap expands it to the full text and back. */
public class ExpandTextView extends AppCompatTextView {
    /**
     * The line limit while collapsed; text past it ends in an ellipsis.
     */
    private static final int COLLAPSED_LINES = 3;
    private boolean expanded;

    public ExpandTextView(Context context) {
        this(context, null);
    }

    public ExpandTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
        setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the limit so the full text shows; the next tap brings back
            // the 3-line limit.
            setMaxLines(expanded ? Integer.MAX_VALUE : COLLAPSED_LINES);
        });
    }
}
