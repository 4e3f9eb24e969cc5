/*
 * Integer results for starting the camera: zero means success, and each nonzero value names one
 * failure cause.
 */
package com.dorvavik.cloudgame;

public class StartCameraErrCode {
    //成功
    public static final int kSuccess = 0;
    //重复start
    public static final int kAlreadyStart = 1;
    //init未被调用
    public static final int kNotInit      = 2;
    //不支持的编码类型
    public static final int kNotSupportCodecType   = 3;
    //创建编码器失败
    public static final int kCreateEncoderFail     = 4;
}
