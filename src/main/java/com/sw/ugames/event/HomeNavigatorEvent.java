/*
 * Carries one int index to EventBus subscribers: 0 to 3 name tab positions, while 5, 6 and 7 are
 * named as hide, show and refresh commands.
 */
package com.sw.ugames.event;

public class HomeNavigatorEvent {
    public static final int HOME_INDEX = 0;
    public static final int DISCOVER_INDEX = 1;
    public static final int SQUARE_INDEX = 2;
    public static final int ME_INDEX = 3;
    public static final int HIDE_NAVIGATOR = 5;
    public static final int SHOW_NAVIGATOR = 6;
    public static final int REFRESH_MAIN = 7;

    public int index;

    public HomeNavigatorEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
