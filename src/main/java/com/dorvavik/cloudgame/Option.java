/*
 * Defines integer option codes grouped by area: surface, display, log, encoder and gamepad
 * settings from 0; access options from 100; render options from 200; and connection options such
 * as clipboard, signal and ice addresses from 300. Each group has its own hundreds range, so a
 * code's range tells its group.
 */
package com.dorvavik.cloudgame;

public class Option {
    /*
     *  osc 参数设置
     */
    public static final int OPTION_SET_SURFACE = 0;
    public static final int OPTION_SET_SURFACE_SIZE = 1;
    public static final int OPTION_SET_CURSOR = 2;
    public static final int OPTION_SET_DISPLAY_FPS = 3;
    public static final int OPTION_SET_DISPLAY_RESOLUTION = 4;
    public static final int OPTION_SET_DISPLAY_BITRATE = 5;
    public static final int OPTION_SET_LOG_DIRCTORY = 6;
    public static final int OPTION_SET_LOG_RESERVEDAYS = 7;
    public static final int OPTION_SET_LOG_lEVEL = 8;
    public static final int OPTION_SET_LOG_STORAGE_TYPE = 9;
    public static final int OPTION_SET_ENCODE_MIN_QP = 10;
    public static final int OPTION_SET_ENCODE_MAX_QP = 11;
    public static final int OPTION_SET_SHOW_CURSOR = 14;//显示鼠标
    public static final int OPTION_SET_DISPLAY_MAX_BITRATE = 15;
    public static final int OPTION_SET_GAMEPAD_CREATE = 16;//增加手柄操作
    public static final int OPTION_SET_GAMEPAD_DESTORY = 17;//删除手柄操作
    public static final int OPTION_SET_CODEC_TYPE = 18;//编码器切换操作
    public static final int OPTION_SET_LOGFILE_PATH_NAME = 19;
    /*
     *  cas 参数设置
     */
    public static final int OPTION_ADD_VIDEO_SETTING_ACCESS = 100;
    public static final int OPTION_ADD_VIDEO_PLAYER_ACCESS = 101;
    public static final int OPTION_ADD_AUDIO_RECORD_ACCESS = 102;
    public static final int OPTION_ADD_AUDIO_PLAYER_ACCESS = 103;
    public static final int OPTION_ADD_INPUT_MOUSE_ACCESS = 104;
    public static final int OPTION_ADD_INPUT_KEYBORAD_ACCESS = 105;
    public static final int OPTION_ADD_INPUT_GAMEPAD_ACCESS = 106;

    /*
     *  Render 参数设置
     */
    public static final int OPTION_SURFACE_AVAILABLE = 200;
    public static final int OPTION_RENDER_SCALE = 201;
    public static final int OPTION_RENDER_TRANSLATE = 202;

    /**
     * Connect 参数设置
     */

    public static final int OPTION_UPDATE_CLIPBOARD = 300;
    public static final int OPTION_SET_SIGNAL_ADDRESS = 301;//设置信令地址
    public static final int OPTION_ADD_ICE_ADDRESS = 302;//ice地址
}
