/*
 * Holds integer status codes grouped by subsystem; in each group 0 is the OK or connected state,
 * and other values identify errors or stream conditions, matching the int codes passed to the
 * state callbacks.
 */
package com.dorvavik.cloudgame;

public final class OnInfoListenerState {

    /**
     * Private so the class serves only as a namespace for the nested constants.
     */
    private OnInfoListenerState() {

    }


    public static class InputState {
        public final static int INPUT_OK = 0;
        public final static int INPUT_ERROR = 1;//输入服务出现问题
    }

    public static class AudioState {
        public final static int AUDIO_OK = 0;
        public final static int AUDIO_ERROR = 1;
    }

    public static class VideoState {
        public final static int VIDEO_PLAY_OK = 0;
        public final static int VIDEO_PLAY_ERROR = 1;
        public final static int VIDEO_FRAME_SKIP = 2;
        public final static int VIDEO_STREAM_CHECK_FAILED = 3;
        public final static int VIDEO_NO_STREAM = 4;
        public final static int VIDEO_RECV_STREAM = 5;
    }

    public static class NetState {
        public final static int NET_CONNECTED = 0;   //网络连接成功
        public final static int NET_DISCONNECT = 1;   //网络断开连接
        public final static int NET_RECONNECT_FAILED = 2;   //网络重连失败
    }

}
