/*
 * Adds a View extension that drops clicks falling within FastClickUtil's default 1000 ms window,
 * which is shared by all views.
 */
package app.util

import android.view.View

/**
 * 设置点击监听，忽略间隔过短的重复点击
 */
fun View.setOnNoFastClickListener(listener: View.OnClickListener) {
    setOnClickListener {
        dispatchNoFastClick(listener, this, it)
    }
}

private fun dispatchNoFastClick(listener: View.OnClickListener, target: View, view: View?) {
    if (FastClickUtil . isFastClick ()) {
        // 快速点击
        return
    }
    listener.onClick(target)
}
