/*
 * Three integer codes, 0 to 2, for camera stream and acknowledgements.
 */
package com.dorvavik.cloudgame;

public class OptionType {

    public static final int kCameraStream = 0;
    public static final int kStartCameraAck = 1;
    public static final int kStopCameraAck = 2;
}
