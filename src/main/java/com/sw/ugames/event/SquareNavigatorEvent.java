/*
 * Carries one int index, WELFARE_INDEX 0 or MALL_INDEX 1, posted through postSquareNavigator.
 */
package com.sw.ugames.event;

public class SquareNavigatorEvent {
    public static final int WELFARE_INDEX = 0;
    public static final int MALL_INDEX = 1;

    public int index;

    public SquareNavigatorEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
