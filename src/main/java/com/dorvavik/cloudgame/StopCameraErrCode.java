/*
 * Results for stopping the camera: zero on success, one when it is already stopped.
 */
package com.dorvavik.cloudgame;

public class StopCameraErrCode {
    //成功
    public static final int kSuccess = 0;
    //startCamera已停止
    public static final int KAlreadyStop = 1;
}
