/*
 * A singleton bridge between the app and a native streaming layer. Every native* method hands its
 * own name and arguments to StreamNative, and the public methods wrap those calls. The expected
 * order is getInstance, which loads the libraries, then init or owtInit, then start, then input
 * and data calls, and finally stop and uninit. Input arrives through the send* methods or through
 * listeners installed on the mouse, gamepad and keyboard adapters. Touches are packed into one
 * shared direct buffer. The bStart flag is set by start and cleared by stop, and it gates only
 * gamepad forwarding.
 */
package com.dorvavik.cloudgame;

import android.annotation.SuppressLint;
import android.os.Build;
import android.util.Log;
import android.view.MotionEvent;

import app.input2.GamepadAdapter;
import app.input2.KeyboardAdapter;
import app.input2.MouseAdapter;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.UUID;

import sdk.util.NetworkInfo;
import sdk.util.SdkLogger;

/**
 * StreamSDK 用于处理视频流、渲染、收发Input信息等
 */
public class StreamSDK {
	private static final String TAG = "StreamSDK";
	private static StreamSDK mInstance = null;
	/**
	 * Shared by every option-0 touch send: ten touches of 20 bytes each, 200 bytes in all. Ints
	 * and floats are written in the buffer's default big-endian order.
	 */
	private ByteBuffer mInputBuffer = ByteBuffer.allocateDirect(10 * SWTouchInfo.size());
	private boolean bStart = false;


	/**
	 * Each native* wrapper passes StreamNative.send its own name first, then its arguments in
	 * declaration order. Here the AES and MAC lengths travel alongside their arrays.
	 */
	private boolean nativeInit(String Ip, 	// 对端IP地址
									  short Port, 	// 对端视频接收端口
									  String token,	// 当前应用程序的token
									  byte[] aes,	// AES密钥
									  int aesLen,	// AES密钥长度
									  int mode,		// 当前模式
									  byte[] mac,	// 当前程序的MAC地址
									  int maclen,	// 当前程序的MAC地址长度
									  int sdLevel, // 清晰度等级
									  String category	// 分组
									  ) { return StreamNative.send("nativeInit", Ip, Port, token, aes, aesLen, mode, mac, maclen, sdLevel, category); }

	private boolean nativeOwtInit(String servicePass, byte[] aes, int aesLen, byte[] mac,
								   int macLen, int mode, String serviceId,
								   String clientId, int sizeLevel,
								   boolean fpsConfigable, String category) { return StreamNative.send("nativeOwtInit", servicePass, aes, aesLen, mac, macLen, mode, serviceId, clientId, sizeLevel, fpsConfigable, category); }

	private boolean nativeStart(int timeout, int interval, float speedlimit) { return StreamNative.send("nativeStart", timeout, interval, speedlimit); }

	private boolean nativeEnableDefaultLog(String logDir) { return StreamNative.send("nativeEnableDefaultLog", logDir); }

	private void nativeUninit() { StreamNative.send("nativeUninit"); }

	private void nativeStop() { StreamNative.send("nativeStop"); }

	private byte[] nativeGetStatus() { return StreamNative.status("nativeGetStatus"); }

	private void nativeOnTouchEvent(ByteBuffer buffer, int count) { StreamNative.send("nativeOnTouchEvent", buffer, count); }

	private void nativeOnMotionEvent(MotionEvent e) { StreamNative.send("nativeOnMotionEvent", e); }

	private void nativeOnMotionEventEx(MotionEvent e) { StreamNative.send("nativeOnMotionEventEx", e); }

	private void nativeOnMouseEvent(int buttons, int dx, int dy, int wheel) { StreamNative.send("nativeOnMouseEvent", buttons, dx, dy, wheel); }

	private void nativeOnMouseAbsolutePos(float absX, float absY) { StreamNative.send("nativeOnMouseAbsolutePos", absX, absY); }

	private void nativeOnKeyEvent(int keyCode, int action) { StreamNative.send("nativeOnKeyEvent", keyCode, action); }

	private void nativeOnGamepadEvent(int type, int buttons, byte leftTrigger, byte rightTrigger, short leftX, short leftY, short rightX, short rightY) { StreamNative.send("nativeOnGamepadEvent", type, buttons, leftTrigger, rightTrigger, leftX, leftY, rightX, rightY); }

	private void nativeOnCamera(int camera, int format, byte[] bytes, int ysize, boolean f, int width, int height) { StreamNative.send("nativeOnCamera", camera, format, bytes, ysize, f, width, height); }

	private boolean nativeSetOption(int id, Object o) { return StreamNative.send("nativeSetOption", id, o); }

	private boolean nativeSendBusinessData(byte[] data, int size) { return StreamNative.send("nativeSendBusinessData", data, size); }

	private void nativeSetListener(OnInfoListener listener) { StreamNative.send("nativeSetListener", listener); }	// 注册Native C/C++ 层和SDK上层 传递信息的监听

	private void nativeCaptureScreenshot(int quality) { StreamNative.send("nativeCaptureScreenshot", quality); }

	private void nativeUpdateSensorEvent(int TypeInt, float x, float y, float z, long timestampNs) { StreamNative.send("nativeUpdateSensorEvent", TypeInt, x, y, z, timestampNs); }

	private void nativeInitSensor() { StreamNative.send("nativeInitSensor"); }

//	私有构造方法，适用于单例模式
	private StreamSDK() {
		Log.d(TAG, "sdk version : " + Build.VERSION.SDK_INT);
		// API level 20 and below loads a single library. Newer levels load four, in the order
		// shown.
		if (Build.VERSION.SDK_INT <= 20) {
			StreamNative.loadLibrary("desktop_dispatcher_kitkat");
		} else if (Build.VERSION.SDK_INT > 20) {
			StreamNative.loadLibrary("c++_shared");
			StreamNative.loadLibrary("socketio");
			StreamNative.loadLibrary("owt_net");
			StreamNative.loadLibrary("desktop_dispatcher");
		}
	}

	// 用于填充的相关数据，用于上传点击的时候
	private void fillBuffer(ArrayList<SWTouchInfo> list) {

		// The relative puts advance the buffer position by 20 bytes per touch. The caller must
		// clear the buffer before the next fill. An eleventh pointer would throw
		// BufferOverflowException.
		for(SWTouchInfo info: list) {
			mInputBuffer.putInt(info.getPointerID());
			mInputBuffer.putFloat(info.getArea());
			mInputBuffer.putFloat(info.getCoordinateX());
			mInputBuffer.putFloat(info.getCoordinateY());
			mInputBuffer.putInt(info.getAction());
		}
	}

	// 获取 StreamSDK的对象，单例模式
	public static StreamSDK getInstance() {
		// The instance is created on the first call only, so the native libraries load the first
		// time any code, including the SensorUtil constructor, asks for it.
		if (mInstance == null) {
			synchronized (StreamSDK.class) {
				if (mInstance == null) {
					mInstance = new StreamSDK();
				}
			}
		}
		return mInstance;
	}


	// 以下是相关函数接口
	public void InitSensor() {
		nativeInitSensor();
	}

	/**
	 * Update the input sensor events.
	 *
	 * @param TypeInt sensor type
	 * @param x coordinate of sensor x
	 * @param y coordinate of sensor y
	 * @param z coordinate of sensor z
	 * @param timestampNs event nanos.
	 */
	public void UpdateSensorEvent(int TypeInt, float x, float y, float z, long timestampNs) {
		nativeUpdateSensorEvent(TypeInt, x, y, z, timestampNs);
	}

	public void setLoadLibraryFlag(boolean flag) {
		Log.e(TAG, "Not implement setLoadLibraryFlag");
	}

	public void captureScreenshot(int level) {
		nativeCaptureScreenshot(level);
	}


//	带输出日志到指定路径
	public void enableNativeDefaultLog(String dir) {
		nativeEnableDefaultLog(dir);
	}

	public byte[] getStatus() {
		return nativeGetStatus();
	}

	/**
	 * 该方法用于：初始化SDK
	 * @param Ip                    当前连接的IP地址
	 * @param Port                  当前请求服务端的端口号
	 * @param token                 StreamSDK的token
	 * @param sizeLevel             清晰度等级
	 * @param aes                   AES密钥
	 * @param mode                  当前模式
	 * @param category              分组
	 * @return                      boolean
	 */
	public boolean init(String Ip, short Port, String token, int sizeLevel, byte[] aes, int mode, String category) {
		// The MAC bytes and their length are passed together to the native init.
		byte[] macBytes = NetworkInfo.getMacBytes();
		return nativeInit(Ip, Port, token, aes, aes.length, mode, macBytes, macBytes.length, sizeLevel, category);

	}

	/**
	 * 该方法用于：初始化SDK
	 * @param servicePass           token
	 * @param mode                  当前模式
	 * @param aes                   AES密钥
	 * @param serviceID             服务Id
	 * @param clientID              客户端Id，当前的设备Id
	 * @param sizeLevel             清晰度等级
	 * @param fpsConfigable         帧率是否可配置
	 * @param clusterName           appid
	 * @return                      boolean
	 */
	public boolean owtInit(String servicePass, int mode, byte[] aes, String serviceID, String clientID, int sizeLevel, boolean fpsConfigable, String clusterName) {
		String macStr = NetworkInfo.getMacString();
		// 以随机 UUID 的末 8 位代替 MAC 地址
		macStr = UUID.randomUUID().toString().replaceAll("-", "z");
		SdkLogger.logInfo("dbg", "mac = " + macStr);
		// The MAC string fetched above is overwritten. A random UUID has 36 characters with four
		// hyphens, and replacing the hyphens with 'z' keeps the length at 36. The length check
		// therefore always passes, and the last 8 characters become the identifier. These are hex
		// digits from the UUID's final group, and they differ on every call.
		macStr = macStr.length() >= 8 ? macStr.substring(macStr.length() - 8) : macStr;
		SdkLogger.logDebug(TAG, "sdk get mac : " + macStr);
		SdkLogger.logDebug(TAG, "owtinit token:***" + "serciceId:" + serviceID + "clientId:" + clientID + "appid : " + clusterName);
		// All 8 characters are ASCII, so the character count passed as the length equals the UTF-8
		// byte count.
		return nativeOwtInit(servicePass, aes, aes.length, macStr.getBytes(StandardCharsets.UTF_8), macStr.length(),
				mode, serviceID, clientID, sizeLevel, fpsConfigable, clusterName);
	}

	public void uninit(){
		nativeUninit();
	}

	public boolean start() {
		// Fixed values 2000, 100 and 160 are passed. bStart takes the native result, so a failed
		// start keeps gamepad input blocked.
		return bStart = nativeStart(2000, 100, 160);
	}
	
	public void stop() {
		// The flag is cleared before the native stop, so the gamepad listener stops forwarding
		// immediately.
		bStart = false;
		nativeStop();
	}
	public void onCamera(int unkown, int width, byte[] data, int ysize, boolean f, int uvoffset, int mark) {
		// The seven arguments are forwarded in order to nativeOnCamera.
		nativeOnCamera(unkown, width, data, ysize, f, uvoffset, mark);
	}
//	设置输入监听
	public void setMouseAdapter(MouseAdapter ma) {
		if (null == ma) return;
		ma.setListener(new MouseAdapter.MouseListener() {
			@Override
			public void onEvent(MouseAdapter.MouseEvent e) {
				// A coordinate above 1e-7 selects absolute mode. For example, absX 0.5 with absY 0
				// is sent as an absolute position. When both are zero, the event is sent as
				// relative dx, dy, buttons and wheel.
				if (e.absX > 1e-07 || e.absY > 1e-07 ) {
					Log.d(TAG, "onEvent: " + e.absX + "" + e.absY);
					OnMouseAbsolutePos(e.absX, e.absY);
				} else {
					onMouseEvent(e.buttons, e.dx, e.dy, e.wheel);
				}
			}
		});
	}
	public void setGamepadAdpter(GamepadAdapter ga) {
		if (null == ga) return;

		ga.setListener(new GamepadAdapter.GamepadListener() {
			@Override
			public void onEvent(int type, GamepadAdapter.GamepadEvent e) {
				// Gamepad events are dropped unless start succeeded and stop has not been called
				// since.
				if (bStart)
				onGamepadEvent(type, e.buttons, e.leftTrigger, e.rightTrigger, e.leftX, e.leftY, e.rightX, e.rightY);
			}
		});
	}

	public void setKeyboardAdapter(KeyboardAdapter ka) {
		if (null == ka) return;
		
		ka.setListener(new KeyboardAdapter.KeyboardListener() {

			@Override
			public void onEvent(KeyboardAdapter k) {
				onKeyEvent(k.keyEvent.keyCode, k.keyEvent.action);
			}
		});
	}

	@SuppressLint("DefaultLocale")
	public void sendMotionEvent(MotionEvent event, int option) {
		// Option 0 parses the touches and ships them packed in the buffer. Option 1 hands the raw
		// MotionEvent to native. Any other option is ignored.
		if (0 == option) {
			ArrayList<SWTouchInfo> list = SWTouchEventParser.parse(event);

			fillBuffer(list);
			// Passes the pointer count so the receiver knows how many 20-byte records to read. The
			// clear that follows resets the position to 0 for the next call. Its cast binds the
			// call to Buffer.clear, which exists on every runtime, rather than the ByteBuffer
			// override added in Java 9.
			nativeOnTouchEvent(mInputBuffer, list.size());
			((Buffer) mInputBuffer).clear();
		}
		else if (1 == option)
		{
			nativeOnMotionEvent(event);
		}
	}

	public void sendMotionEventEx(MotionEvent event, int option) {
		// Only option 1 is handled; any other value sends nothing.
		if (1 == option) {
			nativeOnMotionEventEx(event);
		}
	}

	public void sendMouseEvent(int buttons, int dx, int dy, int wheel) {
		onMouseEvent(buttons, dx, dy, wheel);
	}

	public void sendKeyEvent(int keyCode, int action) {
		onKeyEvent(keyCode, action);
	}

	public boolean setOption(int id, Object o) {
		return nativeSetOption(id, o);
	}

	public boolean sendBusinessData(byte[] data) {
		// data must be non-null, because its length is read for the native call.
		return nativeSendBusinessData(data, data.length);
	}

	public void setOnInfoListener(OnInfoListener listener) {
		nativeSetListener(listener);
	}

	// 鼠标绝对坐标事件，坐标在 [0, 1] 范围内才发送
	private void OnMouseAbsolutePos(float x, float y){

		// Accepts x and y within [0, 1] with a tolerance of 1e-7. For example, (0.3, 1.0) is sent
		// and (1.05, 0.2) is dropped silently.
		if((x > -1e-07 && x < 1.0000001) &&
				(y > -1e-07 && y < 1.0000001)) {
			nativeOnMouseAbsolutePos(x, y);
		}

	}

	private void onMouseEvent(int buttons, int dx, int dy, int wheel) {
		nativeOnMouseEvent(buttons, dx, dy, wheel);
	}
	
	private void onKeyEvent(int keyCode, int action) {
		nativeOnKeyEvent(keyCode, action);
	}
	private void onGamepadEvent(int type, int buttons, byte leftTrigger, byte rightTrigger, short leftX, short leftY, short rightX, short rightY) {
		nativeOnGamepadEvent(type, buttons, leftTrigger, rightTrigger, leftX, leftY, rightX, rightY);
	}
}
