/*
 * Carries one int action, HIDE_FILTER or HIDE_MENU, from a poster to EventBus subscribers.
 */
package com.sw.ugames.event;

public class DiscoverEvent {

    public static final int HIDE_FILTER = 1;
    public static final int HIDE_MENU = 2;
    public int action;

    public DiscoverEvent(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
