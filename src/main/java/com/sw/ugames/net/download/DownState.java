/*
 * Lists the states a download item moves through. Each state carries a fixed integer code that
 * getState returns.
 */
package com.sw.ugames.net.download;

/** A download's state; the code is what DownInfo stores (STATE_INTE) and maps back in getState. */
public enum DownState {
    START(0), DOWNLOADING(1), PAUSE(2), STOP(3), ERROR(4), FINISH(5), OPEN(6), WAIT(7), UPDATE(8);

    private final int state;

    DownState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }
}
