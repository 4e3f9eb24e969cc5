/*
 * A ViewPager whose swiping can be switched off, and is off by default. While off, both touch
 * hooks return false without running ViewPager's handling, so no drag starts and touches reach the
 * pages. setCurrentItem still changes pages from code.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {

    private boolean scrollEnabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        /* 返回false则不执行下面的onTouchEvent */
        return scrollEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        /* 不消费该事件 */
        return scrollEnabled && super.onTouchEvent(event);
    }

    /*
     * 设置是否滑动
     */
    public void setScanScroll(boolean isCanScroll) {
        scrollEnabled = isCanScroll;
    }

}
