/*
 * Carries one int action, REAL_NAME, BIND_PHONE or LOGOFF, posted through
 * EventManager.postSettings.
 */
package com.sw.ugames.event;

public class SettingsEvent {

    public static final int REAL_NAME = 1;
    public static final int BIND_PHONE = 2;
    public static final int LOGOFF = 3;

    public int action;

    public SettingsEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
