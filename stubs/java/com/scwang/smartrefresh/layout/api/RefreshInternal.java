// Stand-in for SmartRefreshLayout v1's RefreshInternal: what a header and a footer have in common.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {
    View getView();

    /** colors[0] the background, colors[1] the text */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState newState);

    /** Shows the result; returns how long (ms) it stays before the view is pushed back out. */
    int onFinish(RefreshLayout layout, boolean success);
}
