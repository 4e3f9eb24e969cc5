/*
 * Connects a remote client, reached through the IEventServer binder stub, to the local input
 * pipeline in both directions. Incoming calls are routed by kind: key and motion events go to
 * InputDispatcher, keyboard, mouse and gamepad state go to adapters that the constructor hands to
 * StreamSDK, cloud motion events go straight to StreamSDK, USB monitoring and controller feedback
 * go to DeviceManager, and custom-key mapping goes to HidManager. In the other direction, one
 * GamepadListener is registered with both UsbGamepadDevice and HidManager, and it forwards
 * controller events to the single IEventCallback the client last set. Events that arrive before
 * setEventCallBack is called are dropped. getInstance builds the one instance lazily, so the
 * adapters and the listener are registered only once.
 */
package cloud;

import android.os.RemoteException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dorvavik.cloudgame.StreamSDK;
import com.dorvavik.sdk.IEventCallback;
import com.dorvavik.sdk.IEventServer;
import com.dorvavik.sdk.IKeyboardEvent;
import com.dorvavik.sdk.IMouseEvent;

import app.input.InputDispatcher;
import app.input2.GamepadAdapter;
import app.input2.KeyboardAdapter;
import app.input2.MouseAdapter;
import hid.DeviceManager;
import hid2.HidManager;
import sdk.util.SdkLogger;
import usb.gamepad.GamepadListener;
import usb.gamepad.UsbGamepadDevice;

public class EventManager2 {
    private static final String TAG = "b";
    /**
     * Written only by setEventCallBack, and each call replaces the previous value. It is read on
     * every listener call, so it stays null, and events are dropped, until the client registers a
     * callback.
     */
    private IEventCallback eventCallback = null;

    /**
     * Each method follows one pattern: it does nothing while no callback is set, and it prints and
     * swallows a RemoteException, so a remote process that has gone away never stops local event
     * handling.
     */
    private GamepadListener eventListener = new GamepadListener() {
        @Override
        public boolean onUsbRequestPermissionFail(int vid, int pid) {
            if (eventCallback != null) {
                try {
                    return eventCallback.onUsbRequestPermissionFail(vid, pid);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            // True is returned both when no callback is set and when the remote call throws; only
            // a successful remote call passes its own answer back.
            return true;
        }

        @Override
        public void onControllerVoltage(int deviceid, float voltage) {
            if (eventCallback != null) {
                try {
                    eventCallback.onControllerVoltage(deviceid, voltage);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCustomKey(int devicId, int key) {
            if (eventCallback != null) {
                try {
                    eventCallback.onCustomKey(devicId, key);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onLeftStick(short lx, short ly) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventLeftThumb(lx, ly);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onRightStick(short rx, short ry) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventRightThumb(rx, ry);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonA(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonA(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonB(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonB(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonBack(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonBack(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonHome(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonHome(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonL1(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonL1(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonR1(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonR1(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonStart(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonStart(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonX(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonX(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventButtonY(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventButtonY(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventDpadDown(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventDpadDown(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventDpadLeft(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventDpadLeft(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventDpadRight(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventDpadRight(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventDpadUp(boolean pressed) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventDpadUp(pressed);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onEventTrigger(byte lt, byte rt) {
            if (eventCallback != null) {
                try {
                    eventCallback.onEventTrigger(lt, rt);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * The stub is the object getEventServer hands out, and its methods run when the remote client
     * calls through binder. Most gamepad setters return nothing, and several boolean methods
     * return a fixed value whatever the outcome.
     */
    private IEventServer eventServer = new IEventServer.Stub() {
        @Override
        public boolean setEventCallBack(IEventCallback callback) throws RemoteException {
            // Replaces any earlier callback. Passing null makes the listener drop events again,
            // because each listener method checks for null first.
            eventCallback = callback;
            return true;
        }


        @Override
        public boolean keyEvent(KeyEvent keyEvent) throws RemoteException {
            SdkLogger.logDebug(TAG, "sdk service recv KeyEvent ");
            return InputDispatcher.getInstance().dispatchKeyEvent(keyEvent);
        }

        @Override
        public boolean keyboardEvent(IKeyboardEvent keyboardEvent) throws RemoteException {
            SdkLogger.logDebug(TAG, "sdk service recv keyboardEvent ");
            // keyboardAdapter is declared below, but it is read through the outer instance at call
            // time, after construction, so it is already set. The method returns false whatever
            // sendKey does.
            keyboardAdapter.sendKey(keyboardEvent.getKey(), keyboardEvent.getKeystatus());
            return false;
        }

        @Override
        public boolean motionEvent(MotionEvent motionEvent) throws RemoteException {
            SdkLogger.logDebug(TAG, "sdk service recv motionevent ");
            return InputDispatcher.getInstance().dispatchGenericMotionEvent(motionEvent);
        }

        @Override
        public boolean motionEventEx(MotionEvent motionEvent) throws RemoteException {
            SdkLogger.logDebug(TAG, "sdk service recv motioneventEx ");
            return InputDispatcher.getInstance().dispatchHoverEvent(motionEvent);
        }

        @Override
        public boolean mouseEvent(IMouseEvent mouseEvent) throws RemoteException {

            // Key bits come in press/release pairs: 0x01/0x02, 0x04/0x08, 0x10/0x20
            if (mouseEvent.getKey() != 0x00) {
                // Within each pair the press bit is tested first, so it wins. For example, key
                // 0x03 sends only a left press, while 0x05 sends a left press and a right press.
                if ((mouseEvent.getKey() & 0x01) != 0) {
                    mouseAdapter.sendLeftButton(true);
                } else if ((mouseEvent.getKey() & 0x02) != 0) {
                    mouseAdapter.sendLeftButton(false);
                }
                if ((mouseEvent.getKey() & 0x04) != 0) {
                    mouseAdapter.sendRightButton(true);
                } else if ((mouseEvent.getKey() & 0x08) != 0) {
                    mouseAdapter.sendRightButton(false);
                }
                if ((mouseEvent.getKey() & 0x10) != 0) {
                    mouseAdapter.sendMiddleButton(true);
                } else if ((mouseEvent.getKey() & 0x20) != 0) {
                    mouseAdapter.sendMiddleButton(false);
                }
            }

            // The relative move is sent once if any of x, y or z is nonzero. An event that carries
            // only buttons skips it.
            if ((mouseEvent.getX() != 0) || (mouseEvent.getY() != 0) || (mouseEvent.getZ() != 0)) {
                mouseAdapter.sendMove(mouseEvent.getX(), mouseEvent.getY(), mouseEvent.getZ());
            }

            // A position where both absolute coordinates are 0 never reaches sendAbsoluteMove,
            // because that value also means "no absolute move".
            if (mouseEvent.getAbsoluteX() != 0 || mouseEvent.getAbsoluteY() != 0) {
                Log.d(TAG, "mouseEvent: x " + mouseEvent.getAbsoluteX() + "y" + mouseEvent.getAbsoluteY());
                mouseAdapter.sendAbsoluteMove(mouseEvent.getAbsoluteX(), mouseEvent.getAbsoluteY());
            }


            return false;
        }

        @Override
        public boolean startUsbMonitor(int symbode) throws RemoteException {
            // The symbode value is passed through unchanged. The method returns false whether or
            // not monitoring started.
            DeviceManager.getInstance().startMonitor(symbode);
            return false;
        }

        @Override
        public boolean stopUsbMonitor(int symbode) throws RemoteException {
            DeviceManager.getInstance().stopMonitor(symbode);
            return false;
        }

        @Override
        public boolean registerCustomKey(int dictKey, int mappKey) throws RemoteException {
            return HidManager.getInstance().registerCustomKey(dictKey, mappKey);
        }

        @Override
        public boolean unregisterCustomKey(int dictKey, int mappKey) throws RemoteException {
            return HidManager.getInstance().unregisterCustomKey(dictKey, mappKey);
        }

        @Override
        public boolean clearCustomKey(int mappKey) throws RemoteException {
            SdkLogger.logWarn(TAG, "not implement");
            return false;
        }


        @Override
        public boolean cloudMotionEvent(MotionEvent motionEvent, int costTime) {
            // costTime is passed on with the event. The return value is true regardless of what
            // StreamSDK does.
            StreamSDK.getInstance().sendMotionEvent(motionEvent, costTime);
            return true;
        }


        @Override
        public boolean cloudMotionEventEx(MotionEvent motionEvent, int costTime) {
            StreamSDK.getInstance().sendMotionEventEx(motionEvent, costTime);
            return true;
        }

        @Override
        public void sendTrigger(byte lt, byte rt) {
            gamepadAdapter.setTriggers(lt, rt);
        }

        @Override
        public void sendRightThumbXAndY(int x, int y) throws RemoteException {
            // The int-to-short cast keeps only the low 16 bits. For example, 40000 becomes 40000 −
            // 65536 = −25536, so callers must already send values in short range.
            gamepadAdapter.setRightStick((short) x, (short) y);
        }

        @Override
        public void sendLeftThumbXAndY(int x, int y) throws RemoteException {
            gamepadAdapter.setLeftStick((short) x, (short) y);
        }

        @Override
        public void sendA(boolean a) throws RemoteException {
            gamepadAdapter.setButtonA(a);
        }

        @Override
        public void sendB(boolean b) throws RemoteException {
            gamepadAdapter.setButtonB(b);
        }

        @Override
        public void sendX(boolean x) throws RemoteException {
            gamepadAdapter.setButtonX(x);
        }

        @Override
        public void sendY(boolean y) throws RemoteException {
            gamepadAdapter.setButtonY(y);
        }

        @Override
        public void sendDpadUP(boolean sta) throws RemoteException {
            gamepadAdapter.setDpadUp(sta);
        }

        @Override
        public void sendDpadLeft(boolean sta) throws RemoteException {
            gamepadAdapter.setDpadLeft(sta);
        }

        @Override
        public void sendDpadRight(boolean sta) throws RemoteException {
            gamepadAdapter.setDpadRight(sta);
        }

        @Override
        public void sendDpadDown(boolean sta) throws RemoteException {
            gamepadAdapter.setDpadDown(sta);
        }

        // The shoulder buttons map to L1 and R1 on the adapter.
        @Override
        public void sendLeftShoulder(boolean sta) throws RemoteException {
            gamepadAdapter.setButtonL1(sta);
        }

        @Override
        public void sendRightShoulder(boolean sta) throws RemoteException {
            gamepadAdapter.setButtonR1(sta);
        }

        @Override
        public void sendBack(boolean sta) throws RemoteException {
            gamepadAdapter.setButtonBack(sta);
        }

        @Override
        public void sendStart(boolean sta) throws RemoteException {
            gamepadAdapter.setButtonStart(sta);
        }

        // Guide maps to the adapter's Home button.
        @Override
        public void sendGuide(boolean sta) throws RemoteException {
            gamepadAdapter.setButtonHome(sta);
        }

        @Override
        public void sendLeftThumb(boolean sta) throws RemoteException {
            gamepadAdapter.setLeftThumb(sta);
        }

        @Override
        public void sendRightThumb(boolean sta) throws RemoteException {
            gamepadAdapter.setRightThumb(sta);
        }

        @Override
        public boolean controllerFeedback(int num, byte first, byte second) {
            // The feedback bytes are passed to DeviceManager.sendReport unchanged. The method
            // always reports true.
            DeviceManager.getInstance().sendReport(num, first, second);
            return true;
        }
    };


    /**
     * These three adapters are the same objects passed to StreamSDK in the constructor, so the
     * stub methods above feed StreamSDK's view of input directly.
     */
    private KeyboardAdapter keyboardAdapter = new KeyboardAdapter();
    private MouseAdapter mouseAdapter = new MouseAdapter();
    private GamepadAdapter gamepadAdapter = new GamepadAdapter(0);

    private static EventManager2 instance;

    /**
     * Field initialisers run before this body, so the adapters and eventListener are already
     * non-null when they are registered. The UsbGamepadDevice listener is set through a static
     * method, so it is replaced for every device of that class.
     */
    private EventManager2() {
        StreamSDK.getInstance().setKeyboardAdapter(this.keyboardAdapter);
        StreamSDK.getInstance().setMouseAdapter(this.mouseAdapter);
        StreamSDK.getInstance().setGamepadAdpter(this.gamepadAdapter);
        UsbGamepadDevice.setListener(eventListener);
        HidManager.getInstance().setListener(eventListener);
    }

    /**
     * The second null check runs under the class lock, so two threads that both saw null cannot
     * each build an instance and register the adapters twice.
     */
    public static EventManager2 getInstance() {
        if (instance == null) {
            synchronized (EventManager2.class) {
                if (instance == null) {
                    instance = new EventManager2();
                }
            }
        }

        return instance;
    }

    /**
     * Every call returns the same stub, so all clients share one eventCallback slot.
     */
    public IEventServer getEventServer() {
        return eventServer;
    }

}
