/*
 * Only one constant exists, so getValue always returns 0.
 */
package com.dorvavik.sdk;

/**
 * How the service connects the input devices; its value is passed to the stream's init as the
 * mode.
 */
public enum HidConnectMode {
    HID_CONNECT_MODE_AUTO(0);

    /**
     * Fixed for each constant where it is declared.
     */
    private final int value;

    HidConnectMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
