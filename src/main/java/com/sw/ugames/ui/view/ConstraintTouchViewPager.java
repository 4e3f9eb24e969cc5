/*
 * Keeps a horizontal drag in this pager instead of letting an enclosing parent take it, but only
 * while page index 1 is showing. On down it re-allows parent interception and records the point.
 * On each move it blocks parent interception when the drag is at least as horizontal as vertical
 * and inside a vertical band. Every event then goes through the normal ViewPager dispatch.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ConstraintTouchViewPager extends ViewPager {
    public int downX;
    public int downY;

    public ConstraintTouchViewPager(@NonNull Context context) {
        super(context);
    }

    public ConstraintTouchViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentItem() != 1) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestDisallowInterceptTouchEvent(false);
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                Log.d("ConstraintTouchViewPager", "downX = " + downX);
                Log.d("ConstraintTouchViewPager", "downY = " + downY);
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) ev.getX();
                int moveY = (int) ev.getY();
                int disX = Math.abs(moveX - downX);
                int disY = Math.abs(moveY - downY);
                // Coordinates are pixels relative to this view, so the 160 to 600 band is measured
                // from its top edge. For example, a move of 40 across and 10 down at y 300 claims
                // the gesture.
                if (disX >= disY && moveY>160 && moveY<600) {
                    requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
