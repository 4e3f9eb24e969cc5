/*
 * A DrawerLayout whose drawers stay locked closed and which records the last request from a child
 * not to intercept touches. For a multi-touch gesture it lifts that request while dispatching and
 * then sets it again. It measures with exact specs and ignores any exception thrown while
 * measuring.
 */
package com.sw.ugames.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;

public class SafeDrawerLayout extends DrawerLayout {
    /**
     * Holds the last value passed to requestDisallowInterceptTouchEvent, and dispatchTouchEvent
     * reads it.
     */
    private boolean disallowIntercept = false;

    public SafeDrawerLayout(@NonNull Context context) {
        super(context);

        lockDrawer();
    }

    public SafeDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        lockDrawer();
    }

    public SafeDrawerLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        lockDrawer();
    }

    private void lockDrawer() {
        // Every constructor calls this, so the user can never swipe a drawer open. Code can still
        // open one.
        setDrawerLockMode(LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        this.disallowIntercept = disallowIntercept;

        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    /**
     * For multi-touch events, temporarily lifts a child's intercept block while dispatching,
     * then restores it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Both calls go through the override above, so the field ends as true again after
        // dispatch. The super call also passes each change up to the parent views.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean bool = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return bool;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // DrawerLayout requires exact measure specs; measuring errors are ignored
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
        // Only the size is kept. For example, a width spec of AT_MOST 1080 becomes EXACTLY 1080.
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        try {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } catch (Exception e) {
        }
    }
}
