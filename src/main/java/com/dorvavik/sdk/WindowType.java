package com.dorvavik.sdk;

/**
 * Target window for a surface: the video stream or the cursor overlay.
 */
public enum WindowType {
    DISPLAY_WINDOW_VIDEO(0), DISPLAY_WINDOW_CURSOR(1);

    private final int window;

    WindowType(int val) {
        window = val;
    }

    /**
     * Indexes by position; any index other than 0 or 1 throws.
     */
    static public WindowType indexOf(int index) {
        return values()[index];
    }

    public int getValue() {
        return window;
    }

    /**
     * Any value other than the cursor window maps to the video window.
     */
    static public WindowType valueOf(int _value) {
        return (_value == DISPLAY_WINDOW_CURSOR.getValue()) ? DISPLAY_WINDOW_CURSOR : DISPLAY_WINDOW_VIDEO;
    }
}
