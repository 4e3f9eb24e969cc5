/*
 * Adds no behavior of its own to X5's WebView; the two constructors let it be created in code or
 * inflated from a layout.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/** The app's web view in layouts: X5's WebView filling its parent. */
public class AutoSizeWebView extends WebView {
    public AutoSizeWebView(Context context) {
        super(context);
    }

    public AutoSizeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
