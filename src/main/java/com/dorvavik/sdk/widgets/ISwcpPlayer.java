/*
 * Playback commands a player view accepts, implemented by BaseVideoView.
 */
package com.dorvavik.sdk.widgets;

import android.os.Bundle;

public interface ISwcpPlayer {
    void pause();

    void play(Bundle bundle);

    void resume();

    void stop();

    void control(ControlMessage msg);

}
