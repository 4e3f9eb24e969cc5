package com.dorvavik.cloudgame;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import lib.util.common.helper.ScreenHelper;

import java.util.ArrayList;

/**
 * Converts a MotionEvent into one entry per pointer, with coordinates normalized by the view size.
 */
public class SWTouchEventParser {
    private static int mViewWidth = 0;
    private static int mViewHeight = 0;

    public static void setWidthAndHeight(int width, int height) {
        SWTouchEventParser.mViewWidth = width;
        SWTouchEventParser.mViewHeight = height;
    }

    @SuppressLint("DefaultLocale")
    public static ArrayList<SWTouchInfo> parse(MotionEvent event) {
        // A zero width or height would make the normalized coordinates infinite or NaN, so they
        // are filled from ScreenHelper when unset.
        if (mViewHeight == 0 || mViewWidth == 0) {
            setWidthAndHeight(ScreenHelper.getScreenWidth(), ScreenHelper.getScreenHeight());
        }
        ArrayList<SWTouchInfo> arrayList = new ArrayList<>();
        int action = event.getAction();
        // touch phase: 0 begin, 1 end, 2 move
        int action_filter = 0;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                action_filter = 2;
                break;
            case MotionEvent.ACTION_UP:
                action_filter = 1;
                break;
            case MotionEvent.ACTION_DOWN:
                action_filter = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                action_filter = 1;
                break;
            default:
                // Masking with ACTION_POINTER_UP matches any pointer-up action whatever index is
                // encoded in the high bits; pointer-down keeps phase 0.
                int myAction = action & MotionEvent.ACTION_POINTER_UP;
                if (myAction == MotionEvent.ACTION_POINTER_UP) {
                    action_filter = 1;
                }
                break;
        }


        int touch_count = event.getPointerCount();
        for (int i = 0; i < touch_count; i++) {
            SWTouchInfo touchInfo = new SWTouchInfo();
            int pointId = event.getPointerId(i);   // point_id 是变化的
            MotionEvent.PointerCoords pointerCoords = new MotionEvent.PointerCoords();
            event.getPointerCoords(i, pointerCoords);   //point 是变化的

            touchInfo.setPointerID(pointId);
            // Only the pointer at the action index gets the begin or end phase; the others are
            // reported as moving, except on cancel, where every pointer ends.
            if (action_filter == 2) {
                touchInfo.setAction(action_filter);
            } else {
                if (i == event.getActionIndex() || action == MotionEvent.ACTION_CANCEL) {
                    touchInfo.setAction(action_filter);
                } else {
                    touchInfo.setAction(2);
                }
            }

            // Values fall from 0 to 1 inside the view, e.g. x 540 in a 1080-wide view becomes 0.5.
            touchInfo.setCoordinate((pointerCoords.x / mViewWidth), (pointerCoords.y / mViewHeight));
            touchInfo.setArea(event.getTouchMajor(i));
            arrayList.add(touchInfo);
        }
        return arrayList;
    }
}
