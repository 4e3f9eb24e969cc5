/*
 * A FrameLayout that hosts a SurfaceView for a cloud-streamed session and forwards touch and key
 * input to SwManager's event manager. The public play, pause, resume and stop calls only post
 * messages to a private HandlerThread. Its handler runs them one at a time, in posting order, and
 * owns the session state: isRelease, isPlaying, waitingPlay and mBundle. A play applies for a
 * session through SwcpRequestManager, connects, starts a 30-second heartbeat, then attaches the
 * surface and starts streaming; stop undoes all of this. Surface callbacks replay the stored
 * bundle whenever the surface size changes.
 */
package com.dorvavik.sdk.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorvavik.beans.BusinessResponse;
import com.dorvavik.sdk.IKeyboardEvent;
import com.dorvavik.sdk.StreamAttrId;
import com.dorvavik.sdk.SwManager;
import com.dorvavik.sdk.WindowType;

import lib.util.common.helper.ScreenHelper;
import cloud.melvotor.SwcpRequestManager;

import sdk.util.SdkLogger;

public class BaseVideoView extends FrameLayout implements ISwcpPlayer {

    /**
     * 填充信息获取鉴权信息，appkey，appSecret
     */
    public static final String SAAS_ACCESS_KEY = "accessKey";
    public static final String SAAS_ACCESS_SECRET = "accessSecret";
    public static final String GAME_ACCOUNT_ID = "";
    public static final String GAME_ID = "";

    private static final String TAG = "SwcpVideoView";

    /**
     * Message codes for workHandler. Each public control method posts one, and the heartbeat code
     * re-posts itself.
     */
    private final static int HANDLE_HEARTBEAT = 0;
    private final static int HANDLE_PLAY = 1;
    private final static int HANDLE_PAUSE = 2;
    private final static int HANDLE_RESUME = 3;
    private final static int HANDLE_STOP = 4;

    /**
     * Static, so a result set through setScheduleResult on any instance replaces the apply
     * response for every instance's later plays until it is reset to null.
     */
    private static BusinessResponse globalModifyInfo = null;
    private Context mContext;
    private int mWidth;
    private int mHeight;
    private SurfaceView mVideoView;
    private SurfaceHolder mVideoSurfaceHolder;
    private SurfaceView mCursorView;
    private SurfaceHolder mCursorSurfaceHolder;
    /**
     * isRelease true means no session is held and the next play must apply. waitingPlay marks a
     * play that found no valid surface, so surfaceChanged can post it again.
     */
    private boolean isPlaying = false;
    private boolean isRelease = true;
    private boolean waitingPlay = false;
    private Bundle mBundle = null;
    private String playUrl = "";
    private String lastError = "";
    public HandlerThread mHandlerThread = null;
    public Handler workHandler = null;
    public Thread heartbeatThread = null;

    /**
     * Maps a clarity level to encoder attributes. An unknown level returns false and changes
     * nothing. AUTO only switches automatic bitrate on, leaving bitrate and QP as last set. Each
     * fixed level first switches automatic bitrate off, then sends its bitrate and QP range; for
     * example HD sends 0, then 8388608, then min QP 20 and max QP 48.
     */
    private boolean setClarity(int level) {
        int min_qp;
        int max_qp;
        int bitrate;
        boolean ret = true;
        switch (level) {
            default:
                return false;
            case Constant.CONTROL_VIDEO_CLARITY_LD:
                bitrate = 2097152;
                min_qp = 25;
                max_qp = 51;
                break;
            case Constant.CONTROL_VIDEO_CLARITY_SD:
                bitrate = 6291456;
                min_qp = 25;
                max_qp = 48;
                break;
            case Constant.CONTROL_VIDEO_CLARITY_HD:
                bitrate = 8388608;
                min_qp = 20;
                max_qp = 48;
                break;
            case Constant.CONTROL_VIDEO_CLARITY_FULLHD:
                bitrate = 10485760;
                min_qp = 15;
                max_qp = 42;
                break;
            case Constant.CONTROL_VIDEO_CLARITY_AUTO:
                SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_AUTO_BITRATE, 1);
                return ret;
        }
        SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_AUTO_BITRATE, 0);
        SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_DISPLAY_BITRATE, bitrate);
        SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_ENCODE_MIN_QP, min_qp);
        SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_ENCODE_MAX_QP, max_qp);
        return ret;
    }

    public BaseVideoView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BaseVideoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, SurfaceView videoView) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor calls this. It creates the video surface, registers the size callbacks and
     * starts the worker thread that runs all playback commands.
     */
    @SuppressLint("DefaultLocale")
    private void initView(Context context) {
        mContext = context;
        mVideoView = new SurfaceView(mContext);
        mVideoView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        mVideoSurfaceHolder = mVideoView.getHolder();
        mVideoSurfaceHolder.addCallback(new VideoSurfaceCallback());
        addView(mVideoView);
        if (null == mHandlerThread && null == workHandler) {
            mHandlerThread = new HandlerThread("ScheduleUtilThread");
            mHandlerThread.start();
            workHandler = new Handler(mHandlerThread.getLooper()) {
                @Override
                public void handleMessage(Message message) {

                    // Runs on mHandlerThread, so messages never overlap; the flag checks below
                    // depend on this ordering.
                    switch (message.what) {
                        case HANDLE_HEARTBEAT:
                            // Sends one heartbeat and schedules the next 30000 ms later, so it
                            // repeats until HANDLE_STOP removes the pending message.
                            SwcpRequestManager.getInstance().heartBeat();
                            workHandler.sendEmptyMessageDelayed(HANDLE_HEARTBEAT, 30 * 1000);
                            break;
                        case HANDLE_PLAY:
                            Bundle bundle = (Bundle) message.obj;
                            // A second play while streaming is rejected with error (1, 1); this is
                            // why surfaceChanged pauses before replaying.
                            if (isPlaying) {
                                lastError = "player is playing, must be call play after stop.";
                                SdkLogger.logError(TAG, lastError);
                                SwManager.getInstance().notifyErrorEvent(1, 1, lastError);
                                return;
                            }
                            // Bundle does not override equals, so a held session accepts only the
                            // same Bundle instance that started it, which is what the replay from
                            // surfaceChanged passes. When isRelease is false, mBundle was already
                            // set by the earlier play.
                            if (!isRelease && !mBundle.equals(bundle)) {
                                lastError = "bundle is not same, please call play after stop.";
                                SdkLogger.logError(TAG, lastError);
                                SwManager.getInstance().notifyErrorEvent(1, 2, lastError);
                                return;
                            }
                            if (isRelease) {
                                // only the keys are logged, the values may hold credentials
                                SdkLogger.logDebug(TAG, "bundle : " + bundle.keySet());
                                // Apply still runs when globalModifyInfo is set; its response is
                                // then replaced.
                                BusinessResponse info = SwcpRequestManager.getInstance().apply(bundle);
                                if (null != globalModifyInfo) {
                                    info = globalModifyInfo;
                                }
                                if (null != info && info.getSuccess() && null != info.getData()) {
                                    // The heartbeat starts only after a successful apply.
                                    workHandler.sendEmptyMessage(HANDLE_HEARTBEAT);
                                    StringBuilder connectTarget = new StringBuilder();
                                    if (bundle.getInt("protocol", 1) == 1) {
                                        connectTarget.append("webrtc://")
                                                .append(info.getData().getServiceId())
                                                .append("#")
                                                .append(info.getData().getClientId());
                                    } else {
                                        connectTarget.append("tcp://")
                                                .append(info.getData().getStreamIp())
                                                .append(":")
                                                .append(info.getData().getStreamPort());
                                    }
                                    connectTarget.append("&token=")
                                            .append(info.getData().getStreamToken())
                                            .append("&appid=")
                                            .append(info.getData().getClientAppId())
                                            .append("&bussinessToken=")
                                            .append(bundle.getString("bussinessToken", "abc123"))
                                            .append("&gameId=")
                                            .append(bundle.getInt("gameId", 1));

                                    // Any earlier connection is dropped before connecting to the
                                    // new target.
                                    SwManager.getInstance().disconnect();
                                    SwManager.getInstance().connect(connectTarget.toString());
                                    // Marks the session as held, so later plays skip the apply and
                                    // only reattach the surface.
                                    isRelease = false;
                                    playUrl = connectTarget.toString();
                                } else {
                                    // Returns before mBundle is stored and with isRelease still
                                    // true, so the next play applies again; the error code is (1,
                                    // 3).
                                    lastError = "applyMachine failed : " + (null != info ? info.getMessage() : "null");
                                    SdkLogger.logError(TAG, lastError);
                                    SwManager.getInstance().notifyErrorEvent(1, 3, lastError);
                                    return;
                                }
                            }
                            // Without a valid surface the stream is not started; waitingPlay lets
                            // surfaceChanged post this play again once the surface has a size.
                            if (mVideoSurfaceHolder.getSurface().isValid()) {
                                // set cloud attrs.
                                SdkLogger.logDebug(TAG, "start cloud mWidth : " + mWidth + " mHeight : " + mHeight);
                                // Before any surfaceChanged the size is still zero, so the screen
                                // size is used instead.
                                if (mWidth == 0 || mHeight == 0) {
                                    mWidth = ScreenHelper.getScreenWidth();
                                    mHeight = ScreenHelper.getScreenHeight();
                                    SdkLogger.logDebug(TAG, "Warning. getScreen mWidth : " + mWidth + " mHeight : " + mHeight);
                                }
                                // Packs width into the high 16 bits and height into the low 16
                                // bits; for 1920x1080 that gives 1920*65536 + 1080 = 125830200.
                                // Height must stay below 65536 to keep the two halves apart.
                                int screenSize = (mWidth << 16) + mHeight;
                                SwManager.getInstance().setCloudAttrs(StreamAttrId.ATTRIBUTE_SURFACE_SIZE, screenSize);
                                SwManager.getInstance().attachWindow(WindowType.DISPLAY_WINDOW_VIDEO, mVideoSurfaceHolder.getSurface());
                                // -1 means the bundle carries no clarity, so the encoder settings
                                // stay as they are.
                                int videoClarity = bundle.getInt("videoClarity", -1);
                                if (-1 != videoClarity) {
                                    setClarity(videoClarity);
                                }
                                SwManager.getInstance().startCloud();
                                isPlaying = true;
                                waitingPlay = false;
                            } else {
                                waitingPlay = true;
                            }
                            // Stored even while waiting for the surface, so the replay and stop
                            // both use this bundle.
                            mBundle = bundle;
                            break;
                        // Stops the stream but keeps the connection and session, so resume only
                        // needs to restart it.
                        case HANDLE_PAUSE:
                            SwManager.getInstance().stopCloud();
                            isPlaying = false;
                            break;
                        case HANDLE_RESUME:
                            SwManager.getInstance().startCloud();
                            isPlaying = true;
                            break;
                        // Tears down in order: stop the stream, disconnect, release the session
                        // with the stored bundle before it is cleared, cancel the pending
                        // heartbeat, then reset the flags so the next play applies afresh.
                        case HANDLE_STOP:
                            SwManager.getInstance().stopCloud();
                            SwManager.getInstance().disconnect();
                            SwcpRequestManager.getInstance().release(mBundle);
                            workHandler.removeMessages(HANDLE_HEARTBEAT);
                            mBundle = null;
                            playUrl = "";
                            isPlaying = false;
                            isRelease = true;
                            break;
                    }
                }
            };
        }
    }

    @Override
    public void control(ControlMessage msg) {
        // Only the clarity control is handled, with arg1 as a Constant level; any other id is
        // ignored.
        if (msg.controlId == Constant.ControlId.CONTROL_ID_VIDEO_CLARITY) {
            setClarity(msg.arg1);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only events whose source is exactly touchscreen, or touchscreen combined with stylus,
        // are sent to the cloud and consumed. Other sources take the normal dispatch path.
        if (ev.getSource() == InputDevice.SOURCE_TOUCHSCREEN
                || ev.getSource() == (InputDevice.SOURCE_TOUCHSCREEN | InputDevice.SOURCE_STYLUS)
        ) {
            SwManager.getInstance().getEventManager().cloudMotionEvent(ev);
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns the last recorded error once and clears it, so a second call returns an empty string
     * until another error occurs.
     */
    public String getLastError() {
        if (!lastError.isEmpty()) {
            String error = lastError;
            lastError = "";
            return error;
        }
        return "";
    }

    public View getSurfaceView() {
        return mVideoView;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SdkLogger.logDebug(TAG, "onAttachedToWindow");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SdkLogger.logDebug(TAG, "onDetachedFromWindow");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key press is forwarded as a down event and is still offered to the default
        // handling.
        SwManager.getInstance().getEventManager().keyboardEvent(new IKeyboardEvent(
                event.getKeyCode(), IKeyboardEvent.KEY_STATUS_DOWN
        ));
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        SdkLogger.logDebug(TAG, String.format("onKeyUp: %d", event.getKeyCode()));
        // The back key's release is consumed here and not forwarded. Every other release is
        // forwarded and consumed.
        if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            return true;
        }

        SwManager.getInstance().getEventManager().keyboardEvent(new IKeyboardEvent(
                event.getKeyCode(), IKeyboardEvent.KEY_STATUS_UP
        ));
        return true;
    }

    @Override
    public void pause() {
        // Returns at once; the work runs later on the worker thread, after any messages already
        // posted.
        workHandler.sendEmptyMessage(HANDLE_PAUSE);
    }

    @Override
    public void play(Bundle bundle) {
        SdkLogger.logDebug(TAG, "play");
        // The bundle travels as the message object and is read back in HANDLE_PLAY.
        workHandler.sendMessage(workHandler.obtainMessage(HANDLE_PLAY, bundle));
    }

    @Override
    public void resume() {
        workHandler.sendEmptyMessage(HANDLE_RESUME);
    }

    /**
     * Writes the static override, which affects every instance.
     */
    public void setScheduleResult(BusinessResponse info) {
        globalModifyInfo = info;
    }

    @Override
    public void stop() {
        workHandler.sendEmptyMessage(HANDLE_STOP);
    }

    /**
     * 监听SurfaceViewLife
     */
    public class VideoSurfaceCallback implements SurfaceHolder.Callback {

        private VideoSurfaceCallback() {
        }

        @Override
        public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {
            SdkLogger.logDebug(TAG, "surfaceChange format=" + format + " width= " + width + " height= " + height);
            // Ignored unless a play is active or pending. The size is stored as landscape, so
            // 1080x2340 becomes width 2340 and height 1080.
            if (isPlaying || waitingPlay) {
                mWidth = width;
                mHeight = height;
                if (mWidth < mHeight) {
                    int tmp = mHeight;
                    mHeight = mWidth;
                    mWidth = tmp;
                }
                // A playing stream is paused first so the replayed play is not rejected; both are
                // posted in order, so the pause runs before the play. The replay reuses mBundle,
                // so with a held session only the surface and the new size are reattached.
                if (SwManager.getInstance().isReady()) {
                    if (null != mBundle) {
                        if (isPlaying) {
                            pause();
                        }
                        play(mBundle);
                    }
                } else {
                    SdkLogger.logWarn(TAG, "surface ok, but sdk not ready.");
                }
            }
        }

        @Override
        public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
            SdkLogger.logDebug(TAG, "surfaceCreated");
        }

        @Override
        public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
            SdkLogger.logDebug(TAG, "surfaceDestroyed");
            // Marks the play as pending so that the next surfaceChanged replays it, and stops the
            // stream while there is no surface.
            waitingPlay = true;
            pause();
        }
    }
}
