/*
 * Bridges a remote client and the StreamSDK streaming engine through a lazily created shared
 * instance. A client reaches the engine through the ICloudServer stub in binder: regster stores
 * the client's callback, init or owtInit installs infoListener on StreamSDK before initializing,
 * and start sets the codec mask, starts streaming and then starts DeviceManager monitoring. Events
 * from StreamSDK arrive at infoListener and are passed to the stored callback; keyboard events go
 * to HidManager instead, and controller feedback falls back to DeviceManager when the client does
 * not take it. The callback field is the state shared between the stub, which writes it, and the
 * listener, which reads it. stopAll tears down in a fixed order: monitor, listener, stream, then
 * uninit.
 */
package cloud;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;
import android.view.Surface;

import com.dorvavik.cloudgame.OnInfoListener;
import com.dorvavik.cloudgame.Option;
import com.dorvavik.cloudgame.StreamSDK;
import com.dorvavik.sdk.ICloudCallback;
import com.dorvavik.sdk.ICloudServer;
import com.dorvavik.sdk.IEventServer;
import com.dorvavik.sdk.WindowType;

import java.util.ArrayList;

import hid.DeviceManager;

import hid2.HidManager;

import sdk.util.CodecSupport;

import sdk.util.SdkLogger;

public class CloudService {
    public static final String TAG = "a";

    public static CloudService instance;
    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating their own instance.
     */
    public static  CloudService getInstance()
    {
        if(instance==null)
        {
            synchronized (CloudService.class)
            {
                if(instance==null)
                {
                    instance = new CloudService();
                }
            }
        }
        return instance;
    }

    /**
     * Only prepares DeviceManager with the context; streaming setup happens later, through the
     * binder's init or owtInit.
     */
    public void  init(Context context) {
        Log.d(TAG, "cloudServiceimpl init context: " + context);
        DeviceManager.getInstance().init(context);
    }


    /**
     * Relays StreamSDK events to the registered client once init or owtInit has installed it. Each
     * relay does nothing while no client has registered, and it logs a RemoteException from the
     * client instead of letting it propagate back into the SDK.
     */
    public OnInfoListener infoListener = new OnInfoListener() {
        @Override
        public void onKeyboardEvent(int keyCode, int action) {

            // Keyboard events bypass the client callback, so they are dispatched even when no
            // client has registered.
            HidManager.getInstance().dispatchKey(keyCode,action);

        }

        @Override
        public void onRenderQuality(int width, int height) {
            if (callback != null) {
                try {
                    callback.onRenderQuality(width, height);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onVideoState(int state, int ms) {
            if (callback != null) {
                try {
                    // The ms argument is dropped; the client receives only the state.
                    callback.onVideoState(state);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onInputState(int state) {
            if (callback != null) {
                try {
                    callback.onInputState(state);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onNetInfo(int type, int ms, String ip) {
            if (callback != null) {
                try {
                    callback.onNetInfo(type, ms, ip);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSystemEvent(int type, int param1, int param2) {

            if (callback != null) {
                try {
                    callback.onSystemEvent(type, param1, param2);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onAudioState(int state) {

            if (callback != null) {
                try {
                    callback.onAudioState(state);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onCaptureScreenshot(int state, byte[] imgdata) {
            SdkLogger.logDebug(TAG, "sdk onCaptureScreenshot type:" + state + "data size : " + imgdata.length);
            SdkLogger.logDebug(TAG, "client callback : " + callback);
            if (callback != null) {
                try {
                    callback.onCaptureScreenshot(state, imgdata);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onControllerFeedBack(int gamePadIndex, byte leftMotor, byte rightMotor) {
            //手柄控制信息
            if (callback != null) {
                try {
                    // The client's return value decides who drives the rumble: true means the
                    // client handled it, and false makes DeviceManager send the two motor bytes to
                    // the pad at gamePadIndex. The fallback runs only when a client is registered,
                    // and the broad catch also logs failures from sendReport.
                    if (!callback.onControllerFeedBack(gamePadIndex, leftMotor, rightMotor)) {
                        DeviceManager.getInstance().sendReport(gamePadIndex, leftMotor, rightMotor);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onDataNotify(byte[] buf) {
            if (callback != null) {
                try {
                    callback.onDataNotify(buf);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onStatsInfo(String statInfo) {
            if (callback != null) {
                try {
                    callback.onStatsInfo(statInfo);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onNetState(int size
        ) {
            if (callback != null) {
                try {
                    callback.onNetState(size);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onNetRoundTripTime(int rtt) {
            if (callback != null) {
                try {
                    callback.onNetRoundTripTime(rtt);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Written by regster and read by every relay in infoListener; null until a client registers,
     * and each later registration replaces the earlier client.
     */
    public ICloudCallback callback;
    /**
     * Remote entry points, most of them thin delegations to the StreamSDK singleton, often through
     * setOption with an Option key and a value.
     */
    public ICloudServer binder = new ICloudServer.Stub() {

        @Override
        public boolean regster(ICloudCallback client) throws RemoteException {

            // Only one client is kept; registering always reports success.
            callback = client;

            return true;
        }

        @Override
        public IEventServer getEventServer() throws RemoteException {
            return EventManager2.getInstance().getEventServer();
        }

        @Override
        public boolean init(String signalUrl, int siganlPort, String token, int codeType, byte[] logPath, int resolution, String userParam) throws RemoteException {
            // Installing the listener before init means any event StreamSDK raises while
            // initializing already reaches infoListener.
            StreamSDK.getInstance().setOnInfoListener(infoListener);
            //初始化
            return StreamSDK.getInstance().init(signalUrl, (short) siganlPort, token, codeType, logPath, resolution, userParam);
        }

        @Override
        public boolean start() throws RemoteException {
            SdkLogger.logDebug(TAG, "set OPTION_SET_CODEC_TYPE");
            //开始
            StreamSDK.getInstance().setOption(Option.OPTION_SET_CODEC_TYPE, String.valueOf(CodecSupport.getCodecMask()));
            SdkLogger.logDebug(TAG, "start");
            boolean success = StreamSDK.getInstance().start();
            SdkLogger.logDebug(TAG, "nativeStart ret : " + success);
            if (success) {
                SdkLogger.logDebug(TAG, "DeviceManager.start ");
                // Monitoring starts only after a successful start; stop and stopAll pass the same
                // argument to stopMonitor.
                DeviceManager.getInstance().startMonitor(7);
                SdkLogger.logDebug(TAG, "DeviceManager.start ...");
            }
            return success;
        }

        @Override
        public void stop() throws RemoteException {
            SdkLogger.logDebug(TAG, "stop...");

            // Ends streaming and monitoring but leaves the SDK initialized; uninit is a separate
            // call.
            StreamSDK.getInstance().stop();
            DeviceManager.getInstance().stopMonitor(7);
        }

        @Override
        public void uninit() throws RemoteException {
            StreamSDK.getInstance().uninit();
        }

        @Override
        public boolean owtInit(String webUrl, int maxReconnectTime, byte[] logPath, String roomId, String username, boolean autoRestart,
                               String userParam) throws RemoteException {
            StreamSDK.getInstance().setOnInfoListener(infoListener);
            // Unlike start, this path passes the codec mask directly as an argument instead of
            // through setOption.
            return StreamSDK.getInstance().owtInit(webUrl, maxReconnectTime, logPath, roomId, username, CodecSupport.getCodecMask(), autoRestart, userParam);
        }

        @Override
        public byte[] getStatus() throws RemoteException {
            return StreamSDK.getInstance().getStatus();
        }

        @Override
        public void updateClipboard(String text) {
            StreamSDK.getInstance().setOption(Option.OPTION_UPDATE_CLIPBOARD, text);
        }

        @Override
        public void setSignalAddress(String addr) {
            StreamSDK.getInstance().setOption(Option.OPTION_SET_SIGNAL_ADDRESS, addr);
        }

        @Override
        public void addIceAddress(String addr) {
            StreamSDK.getInstance().setOption(Option.OPTION_ADD_ICE_ADDRESS, addr);
        }

        @Override
        public void setSDKLogFile(String logPath) {
            //设置日志文件路径
            StreamSDK.getInstance().setOption(Option.OPTION_SET_LOGFILE_PATH_NAME, logPath);
        }

        @Override
        public boolean sendBusinessData(byte[] data) throws RemoteException {
            StreamSDK.getInstance().sendBusinessData(data);

            return false;
        }

        @Override
        public boolean setAttribute(int option, int val) throws RemoteException {

            SdkLogger.logDebug(TAG, "setAttribute option : " + option + " value : " + val);
            // The integer value is handed to setOption as its decimal string, like the other
            // numeric options.
            StreamSDK.getInstance().setOption(option, String.valueOf(val));

            return false;
        }

        @Override
        public boolean attachWindow(int type, Surface surface) throws RemoteException {
            SdkLogger.logDebug(TAG, "attachWindow surface ");

            // Routes the surface by window type: cursor surfaces and video surfaces go to
            // different options, and the result comes from setOption. Any other type is logged and
            // returns false.
            if (WindowType.DISPLAY_WINDOW_CURSOR.getValue() == type) {
                return StreamSDK.getInstance().setOption(Option.OPTION_SET_CURSOR, surface);
            } else if (WindowType.DISPLAY_WINDOW_VIDEO.getValue() == type) {
                return StreamSDK.getInstance().setOption(Option.OPTION_SET_SURFACE, surface);
            } else {
                Log.e(TAG, "not support this type surface : " + type);
            }

            return false;
        }

        @Override
        public boolean detachWindow(int type, Surface surface) throws RemoteException {
            return false;
        }

        @Override
        public void videoScale(float scale) {
            StreamSDK.getInstance().setOption(Option.OPTION_RENDER_SCALE, String.valueOf(scale));
        }

        @Override
        public void videoTranslate(int dx, int dy) {
            // The render offset travels as a two-element list, with dx first and dy second.
            ArrayList list = new ArrayList();
            list.add(dx);
            list.add(dy);
            StreamSDK.getInstance().setOption(Option.OPTION_RENDER_TRANSLATE, list);
        }

        @Override
        public void captureScreenshot(int type) throws RemoteException {
            StreamSDK.getInstance().captureScreenshot(type);
        }

        @Override
        public void enableNativeDefaultLog(String logPath) throws RemoteException {
            StreamSDK.getInstance().enableNativeDefaultLog(logPath);
        }
    };


    /**
     * Returns the stub in its IBinder form, the object through which remote clients reach the
     * binder methods.
     */
    public IBinder getBinder() {
        return binder.asBinder();
    }

    /**
     * The order matters. Monitoring stops first, and the listener is cleared before stop so no
     * events are relayed during shutdown; then the stream is stopped and uninitialized. The stored
     * callback is left in place.
     */
    public void stopAll() {
        SdkLogger.logDebug(TAG, "uinit stop 1");
        DeviceManager.getInstance().stopMonitor(7);
        StreamSDK.getInstance().setOnInfoListener(null);
        StreamSDK.getInstance().stop();
        SdkLogger.logDebug(TAG, "uinit stop 2");
        StreamSDK.getInstance().uninit();
        SdkLogger.logDebug(TAG, "uinit unint end");
    }


}
