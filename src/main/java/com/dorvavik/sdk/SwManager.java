/*
 * Wraps a remote cloud-streaming service behind a process-wide singleton. init stores the context
 * and binds the service, the ServiceConnection keeps the ICloudServer proxy, and connect(url)
 * parses a protocol-and-arguments URL into that service's init or owtInit call. Service events
 * return through an ICloudCallback stub and go on to the app's Callback, while controller input
 * goes the other way through EventManagerImpl and TincoreKeymapper to an event server fetched once
 * the service is bound. A private HandlerThread runs the bind retries after a disconnect and
 * delivers ReadyCallback notifications. Network figures cached from the callbacks drive a polling
 * thread that shows or hides three overlay views through the WindowManager.
 */
package com.dorvavik.sdk;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dorvavik.cloudgame.CameraUtil;
import com.dorvavik.cloudgame.SensorUtil;

import cloud.melvotor.ScheduleRequester;
import cloud.melvotor.SwcpRequestManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import sdk.util.CodecSupport;
import sdk.util.SdkLogger;
import app.util.ScreenUtils;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import com.sw.ugames.R;

/**
 * Only getInstance creates an instance, because the constructor is private. Most wrappers around
 * the service proxy take mLock and then do nothing, or return false or null, while the proxy is
 * null.
 */
public class SwManager {

    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static SwManager mManager;
    private Context mContext;
    private Callback mCallback;
    private ReadyCallback mReadyCallback;
    private SensorUtil mSensorDevices;

    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected and uninit. Every wrapper
     * checks it for null before it makes a remote call.
     */
    private ICloudServer mCloudServerSvr = null;

    /**
     * Guards the proxy calls, init and the bind. Java monitors are reentrant, so uninit can call
     * disconnect and connect while it already holds this lock.
     */
    private Object mLock = new Object();
    private Object mShowViewLock = new Object();

    /**
     * Counts the bind attempts made by the retry message. It is reset to 0 by both connection
     * callbacks and by uninit, so each disconnect starts a fresh budget of attempts.
     */
    private int mTryConnectCnt = 0;
    /**
     * True from the end of onServiceConnected until a disconnect or uninit. init reads it to skip
     * binding again and only resend the ready notification.
     */
    private boolean bReady = false;
    /**
     * Set by init from isInstalled and read by connect() to choose which package the bind intent
     * targets.
     */
    private boolean bInstalled = false;

    /**
     * The retry handler only reconnects while this is true. uninit clears it so that a retry
     * message that is already queued does nothing.
     */
    public volatile boolean bInited = false;

    /**
     * Sent to the service as an int, through getValue(), by both the tcp and the webrtc branch of
     * connect(url). Changing it has no effect on a session that is already set up.
     */
    private HidConnectMode mode = HidConnectMode.HID_CONNECT_MODE_AUTO;


    /**
     * Values of Message.what handled by onMessage on the private handler thread.
     */
    public static class HandleMsgWhat {
        private HandleMsgWhat() {}
        public static final int CLOUDSERVICE_TRY_CONNECT = 0;
        public static final int CLOUDSERVICE_ON_READY    = 1;

        public static final int NOTIFY_MSG = 100;
    }

    //argument keys of the connect url
    public final String SW_TOKEN = "token";
    public final String SW_APPID = "appid";
    public final String SW_GAMEID = "gameId";
    public final String SW_BUSSINETOKEN = "bussinessToken";

    private SwManager() {}

    /**
     * Created on the UI thread by enableNetAlert. A single LayoutParams object is shared by all
     * three overlay views and is changed in place before each layout update.
     */
    private WindowManager mWindowManager = null;
    private WindowManager.LayoutParams mLayoutParams = null; //网络异常提示参数
    /**
     * The polling thread keeps looping while this is true. connect(url) sets it and disconnect
     * clears it, which ends the loop.
     */
    private boolean isRun = true;
    private boolean isEnableNetAlert = false;
    /**
     * Holds only the overlay views whose addView succeeded, so that a rebuild or a disconnect can
     * remove exactly those.
     */
    private List<View> windowViews = new ArrayList<>();
    /**
     * Set by enableNativeDefaultLog and read in onServiceConnected, so it only affects bindings
     * made afterwards.
     */
    private boolean isEnableDefaultLog = false;
    /**
     * videoDelay, delayNet and lossRate are written by the service callbacks and read by the
     * polling thread, in whatever units the service reports.
     */
    private int videoDelay = 0;
    private int delayNet = 0;
    private int lossRate = 0;

    //界面逻辑参数
    public boolean isSetGif = false; //是否设置卡顿状态，即是否弹出一次
    /**
     * True while the bad-network indicator should stay visible. A bad sample sets it, and it is
     * cleared by net state 0 or by three seconds without a bad sample.
     */
    public boolean showCatonInfo = false;
    /**
     * endFlushNetDisplayTime is the wall-clock time in milliseconds of the last bad sample.
     * lastNetDisplayTime is when the one-shot info popup was last armed.
     */
    public long endFlushNetDisplayTime = 0;
    public long lastNetDisplayTime = 0;
    /**
     * Holds at most one polling thread that is alive at a time. enableNetAlert starts a new one
     * only if this is null or has ended.
     */
    private Thread netAlertThread = null;
    /**
     * Record the visibility last applied to each overlay view, so that setViewVisibility calls
     * updateViewLayout only when a view's state actually changes.
     */
    public boolean isShowGif = false;
    public boolean isShowGifBack = false;
    public boolean isShowInfo = false;
    public AtomicBoolean isAddGif = new AtomicBoolean(false);
    public AtomicBoolean isAddGifBack = new AtomicBoolean(false);
    public AtomicBoolean isAddInfo = new AtomicBoolean(false);
    public ImageView netInfoAlertImage = null;
    public ImageView gifBackground = null;
    public GifDrawable gif = null;
    public GifImageView gifImage = null;

    /**
     * Created together with the manager. It has no event server until onConnected runs after a
     * bind.
     */
    private EventManagerImpl mEvnetManager = new EventManagerImpl();
    /**
     * Linked to mEvnetManager in EventManagerImpl.onConnected. Until that happens its button and
     * stick calls only log an error.
     */
    private TincoreKeymapper mControllerManager = new TincoreKeymapper();

    /**
     * The Activity whose UI thread does all overlay work. disconnect sets it to null, and while it
     * is null setViewVisibility does nothing.
     */
    private Context enableNetAlertContext = null;

    private int isSecond = 0;

    /**
     * Passes the app's external "logs" directory to the service for native logging. It is called
     * from onServiceConnected when enableNativeDefaultLog was set before.
     */
    public void enableDefaultLog(Context context) {

        SdkLogger.logDebug(TAG, "xyz test log enableDefaultLog ...");

        String nativeTestLog = "xyz test log nativeTestLog";

        Log.e(TAG, nativeTestLog + " mCloudServerSvr.enableNativeLog() begin");

        try{

            // getExternalFilesDir can return null when external storage is unavailable. The
            // exception that follows is caught below, just like the one from a null proxy.
            String packName = context.getExternalFilesDir("logs").toString();

            Log.i(TAG, nativeTestLog + " create log dir success, packName = " + packName);

            mCloudServerSvr.enableNativeDefaultLog(packName);
        }
        catch (Exception e) {

            Log.e(TAG, nativeTestLog + " create log dir failed, err = " + e.getMessage());
            e.printStackTrace();
        }

        Log.e(TAG, nativeTestLog + " mCloudServerSvr.enableNativeLog() end");
    }

    /**
     * Returns the service's raw status bytes, or null when nothing is bound or the remote call
     * fails, so callers must handle null.
     */
    public byte[] getStatus() {

        SdkLogger.logDebug(TAG, "getStatus ...");

        synchronized (mLock) {

            if (mCloudServerSvr == null) {

                return null;
            }

            try {

                return mCloudServerSvr.getStatus();
            } catch (RemoteException e) {

                e.printStackTrace();

                return null;
            }
        }
    }

    public TincoreKeymapper getController() {

        return mControllerManager;
    }

    /**
     * Asks for the microphone permission at runtime on API 23 and later. mContext must be an
     * Activity for the cast below to succeed.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (mContext.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED) {

                SdkLogger.logDebug(TAG, "requestPermissions record");

                ((Activity) mContext).requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 2);
            }
        }

        // Returns true even when the permission was only just requested and not yet granted.
        return true;
    }

    /**
     * Double-checked creation: the first check avoids taking the lock once the instance exists,
     * and the second stops two threads racing past the first check from each creating one.
     */
    public static SwManager getInstance() {
        if (mManager == null) {
            synchronized (SwManager.class) {
                if (mManager == null) {
                    mManager = new SwManager();
                }
            }
        }
        return mManager;
    }

    /**
     * Reports whether the external service package is present. The bind target in connect()
     * depends on this.
     */
    private boolean isInstalled() {
        PackageInfo pkginfo = null;
        try {
            // NameNotFoundException means the package is absent, and this returns false.
            pkginfo = mContext.getPackageManager().getPackageInfo(PKG_NAME,4);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
        SdkLogger.logDebug(TAG, "pkginfo : " + pkginfo);
        SdkLogger.logDebug(TAG, "package name : " + (null != pkginfo ? pkginfo.packageName : "null"));
        return pkginfo != null;
    }

    /**
     * All messages posted to this handler run one at a time on mHandlerThread, so retries and
     * ready notifications never overlap.
     */
    private Handler mHandler;
    private HandlerThread mHandlerThread;
    /**
     * With a 5000 ms delay and 20 attempts, reconnecting stops roughly 100 seconds after a
     * disconnect if no bind succeeds.
     */
    private static final int TRY_CONNECT_MAX = 20;
    private static final int TRY_CONNECT_DEALY_TIMEOUT = 5000;
    /**
     * Package of the external service app, used as the bind target when isInstalled finds it.
     * Otherwise the app binds to its own package.
     */
    private static final String PKG_NAME = "com.evredex.server";
    /**
     * ACTION and CATEGORY must match an intent filter of the service in the target package, or
     * bindService finds nothing.
     */
    private static final String ACTION = "evredex.intent.action.SERVICE_ACTION";
    private static final String CATEGORY = "evredex.intent.category.SERVICE_CATEGORY";
    private static String TAG = "SwManager";

    {
        // The instance initializer runs for every construction, so the singleton owns exactly one
        // handler thread.
        mHandlerThread = new HandlerThread("com.example.sdk Handler");
        mHandlerThread.start();

        // Overriding dispatchMessage sends every message to onMessage and bypasses Handler's
        // normal callback and handleMessage routing.
        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void dispatchMessage(Message msg) {
                onMessage(msg);
            }
        };
    }

    /**
     * Runs on the handler thread. Codes it does not list are ignored.
     */
    private void onMessage(Message msg) {

        switch (msg.what) {

            case HandleMsgWhat.CLOUDSERVICE_TRY_CONNECT:
            {
                // Stops the retry chain once the proxy exists or after uninit has cleared bInited.
                if (mCloudServerSvr == null && bInited) {

                    connect();
                    mTryConnectCnt++;
                    // The count goes 1, 2, … and reschedules while it is below 20. When the 20th
                    // attempt makes it 20, the chain stops and logs.
                    if (TRY_CONNECT_MAX > mTryConnectCnt) {

                        mHandler.sendEmptyMessageDelayed(HandleMsgWhat.CLOUDSERVICE_TRY_CONNECT,TRY_CONNECT_DEALY_TIMEOUT);
                    }else {
                        SdkLogger.logError(TAG, "try connect count >= " + TRY_CONNECT_MAX + " cancel connect");
                    }
                }
            }
            break;

            case HandleMsgWhat.CLOUDSERVICE_ON_READY:
            {
                if (null != mReadyCallback) {

                    // arg1 is 1 after a successful bind or a repeated init, and 0 after the
                    // service disconnects.
                    mReadyCallback.onReady(msg.arg1 == 1);
                }
            }
            break;

            default:
                break;
        }
    }

    // shows or hides the three alert views; a hidden view is shrunk to zero size and made transparent
    private void setViewVisibility(final boolean gifImageVis, final boolean gifBackgroundVis, final boolean netInfoAlertImageVis) {
        // Does nothing unless an Activity was given to enableNetAlert. mLayoutParams must already
        // have been created there.
        Context context = enableNetAlertContext;
        if (context != null && context instanceof Activity) {
            ((Activity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each view's width, height and alpha are written into the shared params right
                    // before its own updateViewLayout, so every update carries the size picked for
                    // that view.
                    if (!gifBackgroundVis && isShowGifBack) {
                        Log.i(TAG, "run: hide gif back");
                        mLayoutParams.width = 0;
                        mLayoutParams.height = 0;
                        mLayoutParams.alpha = 0.0f;
                        mWindowManager.updateViewLayout(gifBackground, mLayoutParams);
                        isShowGifBack = false;
                    } else if (gifBackgroundVis && !isShowGifBack) {
                        Log.i(TAG, "run: show gif back");
                        mLayoutParams.width = 100;
                        mLayoutParams.height = 100;
                        mLayoutParams.alpha = 1.0f;
                        mWindowManager.updateViewLayout(gifBackground, mLayoutParams);
                        isShowGifBack = true;
                    }

                    if (!gifImageVis && isShowGif) {
                        Log.i(TAG, "run: hide gif");
                        mLayoutParams.width = 0;
                        mLayoutParams.height = 0;
                        mLayoutParams.alpha = 0.0f;
                        mWindowManager.updateViewLayout(gifImage, mLayoutParams);
                        isShowGif = false;
                    } else if (gifImageVis && !isShowGif) {
                        Log.i(TAG, "run: show gif");
                        mLayoutParams.width = 100;
                        mLayoutParams.height = 100;
                        mLayoutParams.alpha = 1.0f;
                        mWindowManager.updateViewLayout(gifImage, mLayoutParams);
                        isShowGif = true;
                    }

                    if (!netInfoAlertImageVis && isShowInfo) {
                        Log.i(TAG, "run: hide info");
                        mLayoutParams.width = 0;
                        mLayoutParams.height = 0;
                        mLayoutParams.alpha = 0.0f;
                        mWindowManager.updateViewLayout(netInfoAlertImage, mLayoutParams);
                        isShowInfo = false;
                    } else if (netInfoAlertImageVis && !isShowInfo) {
                        Log.i(TAG, "run: show info");
                        // The info image gets its own 267×96 size, while the gif and its
                        // background use 100×100.
                        mLayoutParams.width = 267;
                        mLayoutParams.height = 96;
                        mLayoutParams.alpha = 1.0f;
                        mWindowManager.updateViewLayout(netInfoAlertImage, mLayoutParams);
                        isShowInfo = true;
                    }
                }
            });
        }
    }

    /**
     * The Android framework calls both methods on the main thread.
     */
    private ServiceConnection connection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

            SdkLogger.logDebug(TAG, "onServiceConnected");
            // Resets the retry budget and cancels pending retries, since the bind has succeeded.
            mTryConnectCnt = 0;

            mHandler.removeMessages(HandleMsgWhat.CLOUDSERVICE_TRY_CONNECT);

            // mCloudServerSvr must be set before mEvnetManager.onConnected, because that method
            // reads it to fetch the event server.
            mCloudServerSvr = ICloudServer.Stub.asInterface(service);
            mEvnetManager.onConnected();

            // The ready notification is queued before bReady becomes true and runs later on the
            // handler thread.
            mHandler.sendMessage(mHandler.obtainMessage(HandleMsgWhat.CLOUDSERVICE_ON_READY,1,0));

            if (isEnableDefaultLog) {
                enableDefaultLog(mContext);
            }

            try {
                // Service events reach iCloudCallback only after this registration. A
                // RemoteException here is only logged, and bReady still becomes true.
                mCloudServerSvr.regster(iCloudCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }

            bReady = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

            SdkLogger.logDebug(TAG, "onServiceDisconnected: " + name + " will be try connect");
            bReady = false;
            mCloudServerSvr = null;

            mTryConnectCnt = 0;
            mEvnetManager.onDisconnected();

            mHandler.removeMessages(HandleMsgWhat.CLOUDSERVICE_TRY_CONNECT);

            // arg1 0 tells ReadyCallback that the service is gone. The retry message then begins
            // the 20-attempt chain.
            mHandler.sendMessage(mHandler.obtainMessage(HandleMsgWhat.CLOUDSERVICE_ON_READY,0,0));
            mHandler.sendEmptyMessageDelayed(HandleMsgWhat.CLOUDSERVICE_TRY_CONNECT,TRY_CONNECT_DEALY_TIMEOUT);
        }
    };

    /**
     * Callbacks from the service. Each one forwards to mCallback and drops the event while no
     * Callback is set.
     */
    private ICloudCallback iCloudCallback = new ICloudCallback.Stub() {

        @Override
        public void onDataNotify(byte[] data) {

            if (mCallback != null) {

                mCallback.onDataNotify(data);
            }
        }

        @Override
        public void onNetState(int state) {

            if (mCallback != null) {

                if(state == 0) {
                    // Net state 0 clears the bad-network flag that the polling thread reads.
                    showCatonInfo = false;
                }
                mCallback.onNetState(state);
            }
        }

        @Override
        public void onAudioState(int state) {

            if (mCallback != null) {

                mCallback.onAudioState(state);
            }
        }

        @Override
        public void onVideoState(int state) {

            if (mCallback != null) {

                mCallback.onVideoState(state);
            }
        }

        @Override
        public void onNetInfo(int cate, int value, String errmsg) {

            if (mCallback != null) {

                // Only delay (category 6) and loss rate (category 5) are cached for the overlay,
                // and only when a Callback is set. Every category is still forwarded.
                if (cate == 6) { //延迟

                    delayNet = value;
                }
                else if(cate == 5){ //丢包率

                    lossRate = value;
                }

                mCallback.onNetInfo(cate, value, errmsg);
            }
        }

        @Override
        public void onInputState(int state) {

            if (mCallback != null) {

                mCallback.onInputState(state);
            }
        }

        @Override
        public boolean onControllerFeedBack(int hctl, byte left, byte right) {

            if (mCallback != null) {

                // The app's answer goes back to the service. Without a Callback the answer is
                // false.
                return mCallback.onControllerFeedBack(hctl, left, right);
            }

            SdkLogger.logWarn(TAG, "onControllerFeedBack ret : " + false);

            return false;
        }

        @Override
        public void onRenderQuality(int cate, int value) {

            if (mCallback != null) {

                // Category 2, the average video decode delay, is cached for the overlay
                // thresholds.
                if (cate == 2) { //视频解码平均时延

                    videoDelay = value;
                }

                mCallback.onRenderQuality(cate, value);
            }
        }

        @Override
        public void onCaptureScreenshot(int type, byte[] bmpdata) throws RemoteException {
            SdkLogger.logDebug(TAG, "SwManager onCaptureScreenshot user client : " + mCallback);
            if (null != mCallback) {

                mCallback.onCaptureScreenshot(type, bmpdata);
            }
        }

        @Override
        public void onSystemEvent(int what, int val, int bussiness) {
            if (mCallback != null){

                mCallback.onSystemEvent(what, val, bussiness);
            }
        }

        @Override
        public void onStatsInfo(String info) {
            if (mCallback != null) {

                mCallback.onStatsInfo(info);
            }
        }

        @Override
        public void onNetRoundTripTime(int RoundTripTime) {

            if (mCallback != null) {
                mCallback.onNetRoundTripTime(RoundTripTime);
            }

        }
    };

    /**
     * Same as the three-argument init with no ReadyCallback.
     */
    public SwManager init(Bundle bundle, Context context) {

        return init(bundle, context, null);
    }


    /**
     * Stores the context and access credentials, then binds the service if it is not bound yet. It
     * returns this so that calls can be chained.
     */
    public SwManager init(Bundle bundle, Context context, ReadyCallback callback) {
        SdkLogger.logDebug(TAG, "init ...");
        synchronized (mLock) {

            // bInited is set before the bind, so a later disconnect's retry chain is allowed to
            // rebind.
            bInited = true;
            mContext = context;
            mReadyCallback = callback;
            // Missing bundle keys become empty strings in the request manager singleton.
            SwcpRequestManager.getInstance().accessKey = bundle.getString("accessKey", "");
            SwcpRequestManager.getInstance().accessSecret = bundle.getString("accessSecret", "");

            // Already bound: the ready notification is sent again and the method returns early,
            // which also skips the install check and the camera and sensor setup.
            if (bReady) {

                mHandler.sendMessage(mHandler.obtainMessage(HandleMsgWhat.CLOUDSERVICE_ON_READY,1,0));
                return this;
            }

            // This must run before connect(), which reads bInstalled to choose the target package.
            bInstalled = isInstalled();

            if (mCloudServerSvr == null) {
                // bindService is asynchronous. The proxy arrives later in onServiceConnected, so
                // service calls made right after init may find it still null.
                connect();
            }

            initCamera();
            SensorUtil.init(mContext);
        }

        return this;
    }

    /**
     * Like the other small wrappers, it does nothing while unbound and only logs a
     * RemoteException.
     */
    public void videoTranslate(int x, int y) {
        SdkLogger.logDebug(TAG, "videoTranslate ...");
        synchronized (mLock) {
            if (mCloudServerSvr != null)
                try {
                    mCloudServerSvr.videoTranslate(x, y);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
        }
    }

    public void videoScale(float factor) {
        SdkLogger.logDebug(TAG, "videoScale ...");
        synchronized (mLock) {
            if (mCloudServerSvr != null)
                try {
                    mCloudServerSvr.videoScale(factor);
                } catch (RemoteException e) {

                    e.printStackTrace();
                }
        }
    }

    public void updateClipboard(String content) {

        SdkLogger.logDebug(TAG, "updateClipboard ...");

        synchronized (mLock) {
            if (mCloudServerSvr != null)
                try {
                    mCloudServerSvr.updateClipboard(content);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
        }
    }

    public void setSDKLogfile(String path) {

        SdkLogger.logDebug(TAG, "setSDKLogfile ...");

        synchronized (mLock) {
            if (mCloudServerSvr != null)
                try {
                    mCloudServerSvr.setSDKLogFile(path);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
        }
    }

    public boolean connect(String url) {

        Log.i(TAG, "run:");
        // Resets all overlay state and sets isRun back to true. enableNetAlert then rebuilds the
        // views with the context it kept, which makes this the path that revives the overlay after
        // a disconnect.
        isEnableNetAlert = false;
        isRun = true;
        isSetGif = false;
        showCatonInfo = false;
        endFlushNetDisplayTime = 0;
        lastNetDisplayTime = 0;
        gifImage = null;
        gifBackground = null;
        netInfoAlertImage = null;
        isAddGif.set(false);
        isAddGifBack.set(false);
        isAddInfo.set(false);
        enableNetAlert(enableNetAlertContext);

        synchronized (mLock) {

            // A null or empty URL is rejected before any parsing.
            if (TextUtils.isEmpty(url)){
                return false;
            }

            // These values are used for any key the URL leaves out.
            String token = "123";
            String appId = "abcdefg";
            String gameid = "0";
            String bussineToken = "123";
            // Without an '&' there are no arguments, so the URL is rejected.
            int argvIdx = url.indexOf("&");
            if (argvIdx == -1) {
                SdkLogger.logError(TAG, "not found token argument.");
                return false;
            }

            SdkLogger.logDebug(TAG, "url : " + url);

            String protocol = url.substring(0, argvIdx);
            String argv = url.substring(argvIdx + 1);
            String[] sourceitems = argv.split("&");

            SdkLogger.logDebug(TAG, "protocol : " + protocol);
            SdkLogger.logDebug(TAG, "argv : " + argv);

            for (String item : sourceitems) {

                SdkLogger.logDebug(TAG, "ss : " + item);

                if (TextUtils.isEmpty(item)){
                    continue;
                }

                // Only items that split into exactly two parts are used. "a=b=c" gives three parts
                // and "a=" gives one, so both are skipped.
                String[] it = item.split("=");

                if (it != null && 2 == it.length){

                    switch (it[0]) {
                        case SW_TOKEN:
                            token = it[1];
                            SdkLogger.logDebug(TAG, "case token");
                            break;

                        case SW_APPID:
                            appId = it[1];
                            break;

                        case SW_GAMEID:
                            gameid = it[1];
                            break;

                        case SW_BUSSINETOKEN:
                            bussineToken = it[1];
                            break;

                        default:
                            SdkLogger.logDebug(TAG, "not support arg " + item);
                            break;
                    }
                }

            }

            if (TextUtils.isEmpty(token) || TextUtils.isEmpty(appId)) {
                SdkLogger.logError(TAG, "token or appid is null");
                return false;
            }

            if (protocol.startsWith("udp://")) {
                Log.e(TAG, "current sdk version not support udp");
                return false;
            }
            else if (protocol.startsWith("tcp://")) {
                String[] args = protocol.substring("tcp://".length()).split(":");
                if (null == args) {
                    Log.e(TAG, "url format error");
                    return false;
                }

                // Waits up to 100 × 10 ms, about one second, for the bind while holding mLock.
                // Bind callbacks arrive on the main thread, so the bind can only complete during
                // this wait if connect(url) runs on another thread.
                int nRetry = 100;
                //关键代码，使用重尝机制
                while (true) {
                    if(nRetry-- > 0)
                    {
                        try {
                            if(mCloudServerSvr != null)
                            {
                                // The service's own init result becomes this method's result. A
                                // RemoteException returns false at once without further retries.
                                return mCloudServerSvr.init(args[0], Integer.valueOf(args[1]),token,mode.getValue(), bussineToken.getBytes(StandardCharsets.UTF_8),
                                        Integer.valueOf(gameid), appId);
                            }else{
                                Log.e(TAG, "connect: mCloudServerSvr == null!!!");
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (RemoteException e) {
                            e.printStackTrace();
                            return false;
                        }

                    }else{
                        // All 100 tries found no proxy, so control falls through to return false.
                        break;
                    }
                }
            }
            else if (protocol.startsWith("webrtc://")) {

                try {

                    String rtcUrl = protocol.substring("webrtc://".length());
                    // "svc#cli" splits into the service id and the client id for owtInit.
                    String[] rtcUrll = rtcUrl.split("#");


                    // Both ids are required.
                    if (null == rtcUrll || rtcUrll.length < 2) {

                        Log.e(TAG, "url format error s[0] : " + rtcUrll[0]);
                        return false;
                    }

                    SdkLogger.logDebug(TAG, "serviceId:" + rtcUrll[0] + " clinetId:" + (rtcUrll.length > 1 ? rtcUrll[1] : ""));

                    int nRetry = 100;
                    //关键代码，使用重尝机制
                    while (true) {
                        if(nRetry-- > 0)
                        {
                            // Passes both ids and a fixed true flag to owtInit. It uses the same
                            // retry wait as the tcp branch.
                            if(mCloudServerSvr != null)
                                return mCloudServerSvr.owtInit(token, mode.getValue(), bussineToken.getBytes(StandardCharsets.UTF_8),
                                        rtcUrll[0], rtcUrll[1], true, appId);
                            else{
                                Log.e(TAG, "connect: mCloudServerSvr == null!!!");
                                try {
                                    Thread.sleep(10);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }

                        }else{
                            break;
                        }
                    }

                } catch (RemoteException e) {
                    e.printStackTrace();
                    return false;
                }

            }
            else {

                Log.e(TAG, "current sdk version only support tcp and webrtc");
            }
        }
        return false;
    }

    /**
     * Asks the service to start and returns its answer. It returns false when unbound or when the
     * remote call fails.
     */
    public boolean startCloud() {

        SdkLogger.logDebug(TAG, "startCloud ...");

        synchronized (mLock) {

            if (mCloudServerSvr == null) {

                return false;
            }

            try {

                return mCloudServerSvr.start();
            }catch (RemoteException e) {

                e.printStackTrace();

                return false;
            }
        }
    }

    public void stopCloud() {

        SdkLogger.logDebug(TAG, "stopCloud ...");

        synchronized (mLock) {

            if (mCloudServerSvr == null) {

                return;
            }

            try {

                mCloudServerSvr.stop();
            }catch (RemoteException e) {

                e.printStackTrace();
            }
        }
    }

    public boolean isReady() {
        return bReady;
    }

    /**
     * Stops retries, tears down the session and unbinds. It always returns true, and does nothing
     * beyond clearing bInited when nothing is bound.
     */
    public boolean uninit() {
        SdkLogger.logDebug(TAG, "uninit ...");
        synchronized (mLock) {
            bInited = false;
            if (mCloudServerSvr != null){
                disconnect();
                // unbindService does not trigger onServiceDisconnected, so the state it would
                // reset is cleared by hand below.
                mContext.unbindService(connection);
                mEvnetManager.onDisconnected();
                bReady = false;
                mCloudServerSvr = null;
                mTryConnectCnt = 0;
            }

            return true;
        }
    }

    /**
     * Removes the overlay, stops the polling thread and asks the service to end its session. It
     * returns true immediately, without touching the overlay, when nothing is bound.
     */
    public boolean disconnect() {
        Log.i(TAG, " run: disconnect ...");
        synchronized (mLock) {

            if (mCloudServerSvr == null) {

                return true;
            }

            try {
                // Views are removed one at a time so that a failure on one view does not leave the
                // others on screen.
                if(mWindowManager != null){
                    for(View view : windowViews){
                        if(view != null){
                            try
                            {
                                mWindowManager.removeViewImmediate(view);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                windowViews.clear();
                // Clearing isRun ends the polling loop, and the thread hides the views on its way
                // out. Clearing the context makes any later setViewVisibility call a no-op.
                isRun = false;
                enableNetAlertContext = null;
                isSecond = 0;
                Log.i(TAG, "disconnect: run: set isRun = false, enableNetAlertContext = null");

                // The local teardown has already happened, so a RemoteException here still leaves
                // the overlay gone but reports false.
                mCloudServerSvr.uninit();
                return true;
            } catch (RemoteException e) {

                e.printStackTrace();

                return false;
            }
        }
    }


    public void initCamera() {
        CameraUtil.init(mContext, 0);
    }


    public void setCameraSurface(SurfaceView surfaceView) {
        CameraUtil.setSurfeaceView(surfaceView);
    }

    public EventManager getEventManager() {
        return mEvnetManager;
    }


    /**
     * Starts an asynchronous bind with BIND_AUTO_CREATE. It returns bindService's result, which
     * says whether the bind was started, not whether it finished.
     */
    private boolean connect() {
        synchronized (mLock) {
            // The external package is bound when present. Otherwise the service is looked up in
            // the host app's own package.
            String packageName = this.bInstalled ? PKG_NAME : mContext.getApplicationInfo().packageName;

            SdkLogger.logDebug(TAG, "connect packageName : " + packageName +
                    " Action : " + ACTION +
                    " catecory : " + " " + CATEGORY);

            Intent intent = new Intent(ACTION);
            intent.addCategory(CATEGORY);
            intent.setPackage(packageName);
            return mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    /**
     * The Callback also gates the caching of network figures, so the overlay only reacts while one
     * is set.
     */
    public void setCallback(Callback cb) {
        mCallback = cb;
    }

    public void setUrl(String path) {
        ScheduleRequester.setBaseUrl(path);
    }

    public void setSignalAddress(String link) {
        SdkLogger.logDebug(TAG, "setSignalAddress ...");
        synchronized (mLock) {
            if (mCloudServerSvr != null) {
                try {
                    mCloudServerSvr.setSignalAddress(link);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void addIceAddress(String address) {
        SdkLogger.logDebug(TAG, "addIceAddress ...");

        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return;

            try {
                mCloudServerSvr.addIceAddress(address);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns the service's result, or false when unbound or when the remote call fails.
     */
    public boolean sendBussinessData(byte[] data) {
        SdkLogger.logDebug(TAG, "sendBussinessData ...");
        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return false;

            try {
                return mCloudServerSvr.sendBusinessData(data);
            } catch (RemoteException e) {

                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Passes the window type as its int value together with the surface. It returns false when
     * unbound or when the call fails.
     */
    public boolean attachWindow(WindowType type, Surface surface) {
        SdkLogger.logDebug(TAG, "attachWindow ...");
        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return false;

            try {
                return mCloudServerSvr.attachWindow(type.getValue(), surface);
            } catch (RemoteException e) {

                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean detachWindow(WindowType type, Surface surface) {
        SdkLogger.logDebug(TAG, "detachWindow ...");
        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return false;

            try {
                return mCloudServerSvr.detachWindow(type.getValue(), surface);
            } catch (RemoteException e) {

                e.printStackTrace();
            }
        }
        return false;
    }

    public boolean setCloudAttrs(StreamAttrId id, int value) {
        SdkLogger.logDebug(TAG, "setCloudAttrs ...");
        // Concatenates the id and the value with no separator, so id 3 with value 10 logs as
        // "310".
        Log.i(TAG, "xyz test setCloudAttrs: " + id.getValue() + value);
        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return false;

            try {

                return mCloudServerSvr.setAttribute(id.getValue(), value);
            } catch (RemoteException e) {

                e.printStackTrace();
                return false;
            }
        }
    }

    /**
     * Uses mContext, so before init it receives a null context.
     */
    public void enableDebug(boolean enable) {
        SdkLogger.init(enable, mContext);
    }

    /**
     * Only sets the flag. Native logging is turned on at the next onServiceConnected.
     */
    public void enableNativeDefaultLog()
    {
        isEnableDefaultLog = true;
    }

    /**
     * Records the Activity for the overlay, rebuilds the three overlay views on its UI thread and
     * starts the polling thread if none is running. Any exception is caught and logged.
     */
    public void enableNetAlert(final Context context) {
        try {
            Log.i(TAG, "enableNetAlert: run: invoke enableNetAlert 1");
            // The context is stored even when the method returns early, so a later connect(url)
            // can reuse it.
            enableNetAlertContext = context;
            // After disconnect, isRun stays false until connect(url) sets it again, so calls made
            // in between only store the context.
            if (!isRun) {
                Log.i(TAG, "enableNetAlert: run: already stop run");
                return;
            }
            if (context == null) {
                Log.i(TAG, "enableNetAlert: run: context == null");
                return;
            }
            Log.i(TAG, "enableNetAlert: run: invoke enableNetAlert 2");
            Context alertContext = enableNetAlertContext;
            // A context that is not an Activity is stored, but no views are built.
            if (alertContext instanceof Activity) {
                ((Activity) alertContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Old views are removed first, so repeated calls replace the overlay
                        // instead of stacking new copies.
                        if (mWindowManager != null) {
                            for (View view : windowViews) {
                                if (view != null) {
                                    try {
                                        mWindowManager.removeViewImmediate(view);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        }
                        windowViews.clear();

                        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                        // raw window type, flags and pixel format of the overlay
                        mLayoutParams = new WindowManager.LayoutParams(0, 0, 1003, 201326600, -3);
                        mLayoutParams.gravity = 48; //top
                        Log.i(TAG, "enableNetAlert: xyz test get y = " + mLayoutParams.y + " bar height = "
                                + ScreenUtils.getStatusBarHeight(mContext));
                        // Moves the overlay 5 pixels further down from the top.
                        mLayoutParams.y += 5;

                        try {
                            gif = new GifDrawable(context.getResources(), R.drawable.wifi_trans_to_red);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        gifImage = new GifImageView(context);
                        gifImage.setImageDrawable(gif);
                        gif.start();
                        gifBackground = new ImageView(context);
                        gifBackground.setImageResource(R.drawable.wifi_trans_to_red_back);
                        netInfoAlertImage = new ImageView(context);
                        netInfoAlertImage.setImageResource(R.drawable.wifi_trans_to_bad);

                        // All three views start with the zero-sized params and stay invisible
                        // until setViewVisibility enlarges them. Each add has its own try, so one
                        // failure does not block the others.
                        try {
                            mWindowManager.addView(gifBackground, mLayoutParams);
                            windowViews.add(gifBackground);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            mWindowManager.addView(gifImage, mLayoutParams);
                            windowViews.add(gifImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            mWindowManager.addView(netInfoAlertImage, mLayoutParams);
                            windowViews.add(netInfoAlertImage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        Log.i(TAG, "enableNetAlert: run: invoke enableNetAlert 3");
                        // The check runs on the UI thread, so two rebuilds cannot both start a
                        // thread.
                        if (netAlertThread == null || !netAlertThread.isAlive()) {
                            netAlertThread = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i(TAG, "run: begin to run loop");
                                    while (isRun) {
                                        try {
                                            // Each loop waits 200 ms here, and another 200 ms
                                            // below when the popup path is not taken, so a quiet
                                            // loop takes about 400 ms.
                                            Thread.sleep(200);
                                        } catch (InterruptedException e) {
                                            e.printStackTrace();
                                        }

                                        // Integer division makes the limits strict. A delayNet of
                                        // 52000 gives 50 and does not count, 52224 gives 51 and
                                        // does. The video delay counts from 103424, and loss
                                        // counts from 6.
                                        if ((delayNet > 0 && delayNet / 1024 > 50)
                                                || (videoDelay > 0 && videoDelay / 1024 > 100)
                                                || lossRate > 5) {
                                            endFlushNetDisplayTime = new Date().getTime();
                                            showCatonInfo = true;
                                        }

                                        // The armed popup is used up by the first bad sample. It
                                        // shows the info image alone for 3 seconds, then swaps to
                                        // the gif and its background and refreshes the timestamp.
                                        if (isSetGif && showCatonInfo) {
                                            isSetGif = false;
                                            setViewVisibility(false, false, true);
                                            try {
                                                Thread.sleep(3000);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            setViewVisibility(true, true, false);
                                            showCatonInfo = true;
                                            endFlushNetDisplayTime = new Date().getTime();
                                        } else {
                                            try {
                                                Thread.sleep(200);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        long time = new Date().getTime();
                                        // the info image pops up at most once every ten minutes
                                        if (time - lastNetDisplayTime > 600000) {
                                            // lastNetDisplayTime starts at 0 after connect(url),
                                            // so the first loop arms the popup right away. The
                                            // continue skips the show and hide step for that loop.
                                            lastNetDisplayTime = new Date().getTime();
                                            isSetGif = true;
                                            continue;
                                        }

                                        // The gif stays shown while bad samples keep arriving.
                                        // Once 3000 ms pass since the last one, all views are
                                        // hidden and the flag is cleared.
                                        if (showCatonInfo) {
                                            if (time - endFlushNetDisplayTime > 3000) {
                                                setViewVisibility(false, false, false);
                                                showCatonInfo = false;
                                                continue;
                                            }
                                            setViewVisibility(true, true, false);
                                        }
                                    }
                                    // Runs once, after disconnect clears isRun. By then the
                                    // context is null, so this call does nothing.
                                    setViewVisibility(false, false, false);
                                    isEnableNetAlert = false;
                                    Log.i(TAG, "run: end run loop");
                                }
                            });
                            netAlertThread.start();
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the value's string form, so an explicit JSON null becomes "null". A missing key or a
     * JSONException also returns the literal "null".
     */
    public String getValueFromJson(JSONObject object, String key) {
        try {
            if (object.has(key)) {
                return object.get(key).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return "null";
    }

    /**
     * Takes effect at the next connect(url), which reads the mode when it calls the service.
     */
    public void setHidConnectMode(HidConnectMode mode) {
        SdkLogger.logDebug(TAG, " setHidConnectMode mode : " + mode);
        this.mode = mode;
    }

    /**
     * The image comes back later through Callback.onCaptureScreenshot. Nothing is returned here.
     */
    public void captureScreenshot(int id) {
        SdkLogger.logDebug(TAG, "captureScreenshot ...");
        synchronized (mLock) {
            if (mCloudServerSvr == null)
                return;

            try {
                mCloudServerSvr.captureScreenshot(id);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    public void setCodecType(int local) {
        CodecSupport.setCodecMask(local);
    }

    /**
     * Each error is delivered on a newly started thread, so the caller never blocks, and several
     * errors may reach onError in any order.
     */
    public void notifyErrorEvent(final int code, final int sub, final String msg) {

        if (mCallback != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    mCallback.onError(code, sub, msg);
                }
            }).start();
        }
    }

    /**
     * onReady runs on the manager's handler thread: true after a bind or a repeated init, false
     * after the service disconnects.
     */
    public static abstract class ReadyCallback {
        public abstract void onReady(boolean ready);
    }

    public static abstract class CameraCallback {
        public abstract void onStart();
        public abstract void onStop();
    }

    /**
     * Receives the forwarded ICloudCallback events. onError is also fed by notifyErrorEvent.
     */
    public static abstract class Callback {

        public abstract void onAudioState(int status);
        public abstract void onVideoState(int status);
        public abstract void onNetInfo(int cate, int value, String errmsg);
        public abstract void onInputState(int status);
        public abstract void onDataNotify(byte[] data);
        public abstract void onNetState(int status);
        public abstract boolean onControllerFeedBack(int handle, byte l, byte r);
        public abstract void onCaptureScreenshot(int type, byte[] bmpdata);
        public abstract void onRenderQuality(int cate, int value);
        public abstract void onSystemEvent(int what, int val, int bussiness);
        public abstract void onError(int cate,int code,String msg);
        public abstract void onStatsInfo(String info);
        public abstract void onNetRoundTripTime(int time);
    }


    /**
     * Relays controller input to the event server and controller events back to the app's
     * EventCallback. All senders do nothing while no event server is attached.
     */
    public class EventManagerImpl extends EventManager {

        private EventCallback mEventCallback;
        /**
         * Fetched in onConnected and set to null in onDisconnected. TincoreKeymapper also reads it
         * directly.
         */
        private IEventServer mEventServerSvr;

        /**
         * Registered with the event server in onConnected. Each event is dropped while no
         * EventCallback is set.
         */
        private IEventCallback mIEventCallback = new IEventCallback.Stub() {

            @Override
            public void onEventDpadUp(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventDpadUp(press);
                }

            }

            @Override
            public void onEventDpadRight(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventDpadRight(press);
                }

            }

            @Override
            public void onEventDpadLeft(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventDpadLeft(press);
                }

            }

            @Override
            public void onEventDpadDown(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventDpadDown(press);
                }
            }

            @Override
            public void onEventButtonHome(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonHome(press);
                }

            }

            @Override
            public void onEventButtonBack(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonBack(press);
                }

            }

            @Override
            public void onEventButtonY(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonY(press);
                }

            }

            @Override
            public void onEventButtonX(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonX(press);
                }

            }

            @Override
            public void onEventButtonStart(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonStart(press);
                }

            }

            @Override
            public void onEventButtonR1(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonR1(press);
                }

            }

            @Override
            public void onEventButtonL1(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonL1(press);
                }

            }

            @Override
            public void onEventButtonB(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonB(press);
                }

            }

            @Override
            public void onEventButtonA(boolean press) {

                if (mEventCallback != null) {

                    mEventCallback.onEventButtonA(press);
                }

            }

            @Override
            public void onEventTrigger(byte left, byte right) {

                if (mEventCallback != null) {

                    mEventCallback.onEventTrigger(left, right);
                }

            }

            @Override
            public void onEventRightThumb(int x, int y) {

                if (mEventCallback != null) {

                    mEventCallback.onEventRightThumb(x, y);
                }

            }

            @Override
            public void onEventLeftThumb(int x, int y) {

                if (mEventCallback != null) {

                    mEventCallback.onEventLeftThumb(x, y);
                }

            }

            @Override
            public void onControllerVoltage(int hctl, float voltage) {

                if (mEventCallback != null) {

                    mEventCallback.onControllerVoltage(hctl, voltage);
                }

            }

            @Override
            public void onCustomKey(int hctl, int keyCode) throws RemoteException {
                if (mEventCallback != null) {

                    mEventCallback.onCustomKey(hctl, keyCode);
                }
            }

            @Override
            public boolean onUsbRequestPermissionFail(int vid, int pid) {

                if (mEventCallback != null) {

                    // Without an EventCallback the service is told false.
                    return mEventCallback.onUsbRequestPermissionFail(vid, pid);
                }

                return false;
            }
        };

        private EventManagerImpl() {}

        /**
         * Needs mCloudServerSvr to be set already. Any failure is caught, which can leave the
         * event server unset or without this callback.
         */
        public void onConnected() {
            try {
                mEventServerSvr = mCloudServerSvr.getEventServer();
                mEventServerSvr.setEventCallBack(mIEventCallback);
                mControllerManager.connect(mEvnetManager);
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void onDisconnected() {
            mEventServerSvr = null;
        }

        /**
         * Replaces any earlier callback. Passing null silences all events. It always returns true.
         */
        @Override
        public boolean setEventCallBack(final EventCallback eventCallback) {

            mEventCallback = eventCallback;

            return true;
        }

        /**
         * Every send* method follows this pattern: nothing happens without an event server, and
         * any exception is logged and swallowed.
         */
        @Override
        public void sendX(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendX(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendY(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendY(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendA(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendA(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendB(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendB(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendDpadUP(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendDpadUP(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendDpadDown(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendDpadDown(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendDpadLeft(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendDpadLeft(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendDpadRight(boolean pressed) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendDpadRight(pressed);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendLeftThumbXAndY(int x, int y) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendLeftThumbXAndY(x, y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendRightThumbXAndY(int x, int y) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendRightThumbXAndY(x, y);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendTrigger(byte left, byte right) {

            if (null != mEventServerSvr) {
                try {
                    mEventServerSvr.sendTrigger(left, right);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendStart(boolean pressed) {

            if (null != mEventServerSvr) {

                try {

                    mEventServerSvr.sendStart(pressed);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendGuide(boolean pressed) {

            if (null != mEventServerSvr) {

                try {

                    mEventServerSvr.sendGuide(pressed);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendBack(boolean pressed) {

            if (null != mEventServerSvr) {

                try {

                    mEventServerSvr.sendBack(pressed);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendLeftThumb(boolean down) {

            if (null != mEventServerSvr) {

                try {

                    mEventServerSvr.sendLeftThumb(down);
                }catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendRightThumb(boolean down) {

            if (null != mEventServerSvr) {

                try {

                    mEventServerSvr.sendRightThumb(down);
                }catch (Exception e) {

                    e.printStackTrace();
                }
            }

        }

        @Override
        public void sendLeftShoulder(boolean down) {

            if (null != mEventServerSvr) {

                try {
                    mEventServerSvr.sendLeftShoulder(down);
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }

        @Override
        public void sendRightShoulder(boolean down) {

            if (null != mEventServerSvr) {
                try {

                    mEventServerSvr.sendRightShoulder(down);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * The query methods below return the server's answer, and false when no event server is
         * attached or the call throws.
         */
        @Override
        public boolean keyEvent(KeyEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.keyEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean motionEvent(MotionEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.motionEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean motionEventEx(MotionEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.motionEventEx(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        /**
         * Adds the game type from the request manager, read at the time of each call.
         */
        @Override
        public boolean cloudMotionEvent(MotionEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.cloudMotionEvent(event, SwcpRequestManager.getInstance().getGameType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean cloudMotionEventEx(MotionEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.cloudMotionEventEx(event, SwcpRequestManager.getInstance().getGameType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean keyboardEvent(IKeyboardEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.keyboardEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean mouseEvent(IMouseEvent event) {

            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.mouseEvent(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean registerCustomKey(int hctl, int keyCode) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.registerCustomKey(hctl, keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean unregisterCustomKey(int hctl, int keyCode) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.unregisterCustomKey(hctl, keyCode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean clearCustomKey(int hctl) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.clearCustomKey(hctl);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean startUsbMonitor(int vid) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.startUsbMonitor(vid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean stopUsbMonitor(int vid) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.stopUsbMonitor(vid);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }

        @Override
        public boolean controllerFeedback(int hctl, byte left, byte right) {
            if (null != mEventServerSvr) {
                try {
                    return mEventServerSvr.controllerFeedback(hctl, left, right);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            return false;
        }
    }

    /**
     * Sends button and stick input straight to the event server. Input is dropped while the event
     * server is null.
     */
    public class TincoreKeymapper {
        /**
         * Set by connect(). Until then every call logs an error and sends nothing.
         */
        private EventManagerImpl mEvnetManager = null;

        /**
         * The trigger state last sent for each side. sendTrigger always carries both sides, so
         * pressing one trigger must resend the other's state.
         */
        private boolean lastLeftTriggerStat = false;
        private boolean lastRightTriggerStat = false;

        /**
         * Called from EventManagerImpl.onConnected with the manager itself.
         */
        public void connect(EventManagerImpl mgr){
            mEvnetManager = mgr;
        }

        /*
         *@param type: 选择按钮
         *@param enable: true表示按下，false表示松开，对于扳机键这里是个布尔值，扳机数值的范围是0~255
         */
        public void button(ButtonType type, boolean enable){
            // Checks that connect() was called and that the event server is still present.
            if (mEvnetManager == null || mEvnetManager.mEventServerSvr == null) {
                SdkLogger.logError(TAG, "mEvnetManager == null can't send button info");
                return;
            }
            try {
                // Each button goes to its own server call. A RemoteException is logged and
                // swallowed.
                switch (type){
                    case BUTTON_X:
                        mEvnetManager.mEventServerSvr.sendX(enable);
                        break;

                    case BUTTON_Y:
                        mEvnetManager.mEventServerSvr.sendY(enable);
                        break;

                    case BUTTON_A:
                        mEvnetManager.mEventServerSvr.sendA(enable);
                        break;

                    case BUTTON_B:
                        mEvnetManager.mEventServerSvr.sendB(enable);
                        break;

                    case BUTTON_UP:
                        mEvnetManager.mEventServerSvr.sendDpadUP(enable);
                        break;

                    case BUTTON_DOWN:
                        mEvnetManager.mEventServerSvr.sendDpadDown(enable);
                        break;

                    case BUTTON_LEFT:
                        mEvnetManager.mEventServerSvr.sendDpadLeft(enable);
                        break;

                    case BUTTON_RIGHT:
                        mEvnetManager.mEventServerSvr.sendDpadRight(enable);
                        break;

                    case BUTTON_LT:
                        // With RT held (lastRightTriggerStat true), pressing LT sends (0xff,
                        // 0xff). Releasing LT afterwards sends (0, 0xff).
                        mEvnetManager.mEventServerSvr.sendTrigger(enable?(byte)0xff:0, lastRightTriggerStat?(byte)0xff:0);
                        lastLeftTriggerStat = enable;
                        break;

                    case BUTTON_LB:
                        mEvnetManager.mEventServerSvr.sendLeftShoulder(enable);
                        break;

                    case BUTTON_LS:
                        mEvnetManager.mEventServerSvr.sendLeftThumb(enable);
                        break;

                    case BUTTON_RT:
                        mEvnetManager.mEventServerSvr.sendTrigger(lastLeftTriggerStat?(byte)0xff:0, enable?(byte)0xff:0);
                        lastRightTriggerStat = enable;
                        break;

                    case BUTTON_RB:
                        mEvnetManager.mEventServerSvr.sendRightShoulder(enable);
                        break;

                    case BUTTON_RS:
                        mEvnetManager.mEventServerSvr.sendRightThumb(enable);
                        break;

                    case BUTTON_START:
                        mEvnetManager.mEventServerSvr.sendStart(enable);
                        break;

                    case BUTTON_BACK:
                        mEvnetManager.mEventServerSvr.sendBack(enable);
                        break;

                    case BUTTON_GUIDE:
                        mEvnetManager.mEventServerSvr.sendGuide(enable);
                        break;

                    // LEFT_ROCKER, RIGHT_ROCKER and OTHER_1 reach this branch and send nothing.
                    default:
                        break;
                }
            }catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        /*
         *@param isLeftRocker: true选择左摇杆，false选择右摇杆
         *@param x:摇杆的X坐标，-1~1
         *@param y:摇杆的Y坐标，-1~1
         */
        public void trigger(boolean isLeftRocker,float x,float y){
            if (x < -1 || x > 1 || y < -1 || y > 1){
                SdkLogger.logError(TAG,"can't control trigger to " + x + y);
            }

            // Maps the float to x·32768 − 1: 1 gives 32767, 0.5 gives 16383, and 0 gives −1.
            int realX = (int)((x*65536.0/2)-1);
            int realY = (int)((y*65536.0/2)-1);

            // The null check comes after the mapping, so the mapping work is wasted when nothing
            // is connected.
            if (mEvnetManager == null || mEvnetManager.mEventServerSvr == null) {
                SdkLogger.logError(TAG, "mEvnetManager == null can't send trigger info");
                return;
            }
            try {
                if (isLeftRocker){
                    mEvnetManager.mEventServerSvr.sendLeftThumbXAndY(realX,realY);
                }else {
                    mEvnetManager.mEventServerSvr.sendRightThumbXAndY(realX,realY);
                }
            }catch (RemoteException e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Buttons accepted by TincoreKeymapper.button. Triggers are sent as fully pressed or fully
     * released.
     */
    public enum ButtonType{
        BUTTON_X,
        BUTTON_Y,
        BUTTON_A,
        BUTTON_B,
        BUTTON_UP,      //方向键上
        BUTTON_DOWN,    //方向键下
        BUTTON_LEFT,    //方向键左
        BUTTON_RIGHT,   //方向键右
        BUTTON_LS,      //左摇杆按下
        BUTTON_LB,      //LB键
        BUTTON_LT,      //LT键
        BUTTON_RS,      //右摇杆按下
        BUTTON_RB,      //RB键
        BUTTON_RT,      //RT键
        BUTTON_START,
        BUTTON_GUIDE,   //控制台,xbox按键
        BUTTON_BACK,

        /**
         * These entries send nothing through button(). Stick movement goes through trigger().
         */
        LEFT_ROCKER,    //左摇杆移动,保留
        RIGHT_ROCKER,   //右摇杆移动,保留
        OTHER_1         //保留
    }



}
