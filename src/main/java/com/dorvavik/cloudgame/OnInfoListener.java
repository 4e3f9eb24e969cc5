/*
 * Callback interface through which the streaming session reports stats, render quality, network
 * and media states, data, system and keyboard events, controller feedback and screenshots.
 */
package com.dorvavik.cloudgame;

public interface OnInfoListener {
    void onStatsInfo(String statsInfo);//卡顿数据回调

    void onRenderQuality(int width, int height);//渲染质量回调

    void onNetRoundTripTime(int trip);//网络rtt回调

    void onNetInfo(int code, int netEvent, String message);//网络状态回调

    void onDataNotify(byte[] data);//数据回调

    void onVideoState(int code, int message);//视频状态回调

    void onAudioState(int code);//音频状态回调

    void onInputState(int code);//输入状态回调

    void onNetState(int code);//网络状态回调

    void onSystemEvent(int type, int event_code, int event_result);//系统事件反馈回调

    void onKeyboardEvent(int type, int key_value);//键盘事件回调

    void onControllerFeedBack(int port_number, byte force, byte light);//手柄反馈指令回调

    void onCaptureScreenshot(int code, byte[] bmp_data);//截图指令回调

    /**
     * Integer constants for power events that can be compared with the onSystemEvent arguments.
     */
    class SystemEvent {
        public static class POWER_EVENT {
            public final static int EVENT_SHUTDOWN = 2; //关机
            public final static int EVENT_REBOOT = 1;   //重启
            public final static int type = 1001;//电源事件
            public final static int EVENT_RELEASE_INSTANCE = 100;   //结束 app 实例
        }
    }
}
