/*
 * Keeps a process-wide list of running HID devices and a table of custom key combinations, all
 * guarded by lock. On attach it opens each keyboard or mouse interface of a USB device, claims it
 * and starts a device object. On detach or stopAll it stops those objects and drops them from the
 * list. Key changes from keyboard devices arrive through dispatchKey, which records the held keys
 * and lets each registered combination check whether it is now complete and notify the gamepad
 * listener.
 */
package hid2;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.util.Log;

import usb.gamepad.GamepadListener;
import sdk.util.SdkLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HidManager {

    public static HidManager instance;
    public UsbManager usbManager;
    public Object lock = new Object();
    public ArrayList<HidDevice> devices;
    public GamepadListener listener = null;
    /**
     * Combinations keyed by their packed code, so registering the same code twice keeps one entry.
     */
    public Map<Integer, CustomKey> customKeys = new HashMap<>();
    /**
     * Key codes currently held, one entry per press; a code pressed twice without a release
     * appears twice.
     */
    public List<Integer> pressedKeys = new ArrayList<>();

    /**
     * Created lazily; the second null check inside the class lock keeps two racing callers from
     * each making an instance.
     */
    public static HidManager getInstance() {
        if (instance == null) {
            synchronized (HidManager.class) {
                if (instance == null) {
                    instance = new HidManager();
                }
            }
        }
        return instance;
    }

    /**
     * The first manager given is kept and later ones are ignored. devices is only created here, so
     * this must run before stopAll or the attach and detach handlers.
     */
    public void setUsbManager(UsbManager manager) {
        if (usbManager == null){
            usbManager = manager;
        }
        if (devices == null) {
            devices = new ArrayList<>();
        }
    }



    public boolean dispatchKey(int keyCode,int keyState){
        updateKeyState(keyCode,keyState);
        return true;
    }
    public boolean setListener(GamepadListener gamepadListener) {
        listener = gamepadListener;
        return true;
    }
    public void stopAll() {
        synchronized (lock) {
            Log.d("jsh_hid_test", "hid device size : " + devices.size());
            for (HidDevice device : devices) {
                Log.d("jsh_hid_test", "stopAll device--type is : " + ((device.protocol==1)?"键盘":"鼠标"));
                device.stop();
                Log.d("jsh_hid_test", "stop device ok");
            }
            devices.clear();
        }
    }
    /**
     * A USB device whose id already matches any device in the list is left alone, so a repeated
     * attach event does not open it twice.
     */
    public void onDeviceAttached(UsbDevice usbDevice){
        synchronized (lock) {
            Log.d("jsh_hid_test", "usbdevice_attached " + usbDevice.getDeviceId());
            for (HidDevice device : devices) {
                if (device.deviceId == usbDevice.getDeviceId()) {
                    Log.w("jsh_hid_test", " deviceId is " + device.deviceId + "already attached, type is : " + ((device.protocol==1)?"键盘":"鼠标"));
                    return;
                }
            }
            attachHidInterfaces(usbDevice);
        }
    }
    /**
     * Only type 1 is stored; other types are only logged. The result is true in every case,
     * including a duplicate or ignored registration.
     */
    public boolean registerCustomKey(int usbType,int customKey){
        synchronized (lock) {
            if (usbType == 1) {
                if (!customKeys.containsKey(customKey)) {
                    customKeys.put(customKey, new CustomKey(usbType, customKey));
                }
            } else {
                SdkLogger.logDebug("jsh_hid_test", "no implement reigstCustomKeys usbtype : " + usbType);
            }
        }
        return true;
    }
    public void onDeviceDetached(UsbDevice device){
        synchronized (lock) {
            Log.d("jsh_hid_test", "usbdevice_deatched " + device.getDeviceId());
            // Several interfaces of one USB device become several entries with the same id, so the
            // loop goes on after a match and removes every one through the iterator.
            Iterator iterator = devices.iterator();
            while (iterator.hasNext()){
                HidDevice hidDevice = (HidDevice)iterator.next();
                if (hidDevice.deviceId == device.getDeviceId()){
                    Log.d("jsh_hid_test","detached device type is : " + ((hidDevice.protocol==1)?"键盘":"鼠标"));
                    hidDevice.stop();
                    iterator.remove();
                }
            }
        }
    }
    /**
     * Removing a code that was never registered changes nothing; the result is always true.
     */
    public boolean unregisterCustomKey(int usbType,int customKey){
        synchronized (lock) {
            if (usbType == 1) {
                if (customKeys.containsKey(customKey)) {
                    customKeys.remove(customKey);
                }
            } else {
                SdkLogger.logDebug("jsh_hid_test", "no implement unregistCustomKeys usbtype : " + usbType);
            }
        }
        return true;
    }


    public final void updateKeyState(int keyCode, int keyState) {
        if (keyState>0){
            pressedKeys.add(keyCode);
        } else {
            // The cast makes remove look up the value rather than treat keyCode as an index, and
            // it drops one occurrence.
            pressedKeys.remove((Integer) keyCode);
        }
        // Every combination sees every key change and filters for its own keys; an exception from
        // one is printed and does not stop the others.
        if (!customKeys.isEmpty()){
            Iterator<CustomKey> itr = customKeys.values().iterator();
            CustomKey key;
            while (itr.hasNext()){
                key = itr.next();
                try {
                    key.handleKey(keyCode,keyState);
                }catch(Exception e){
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * One combination of up to four key codes packed one per byte. Its pressed flag means the
     * listener hears of it once per completion.
     */
    public class CustomKey{
        public int type;
        public int keyCode;
        public boolean pressed ;
        public int count;
        public final List<Integer> keyCodes = new ArrayList<>();
        public CustomKey(int type,int customKey){
            count = 0;
            this.type = 1;
            pressed = false;
            this.type = type;
            this.keyCode = customKey;
            // each non-zero byte of the packed value is one key of the combination
            for (int i = 24; i >= 0; i-=8) {
                int keyCode = customKey >> i & 0xFF;
                if (keyCode > 0 ) {
                    keyCodes.add(keyCode);
                    count++;
                }
            }

        }
        public void handleKey(int keyCode, int keyState){
            // Keys outside the combination never change its state.
            if (!keyCodes.contains(keyCode)){
                return;
            }
            if (keyState > 0) {
                if (!pressed) {
                    // The combination fires only when all of its keys are in pressedKeys, which
                    // updateKeyState has already changed for this key.
                    boolean checksucc = true;
                    for (int i : keyCodes) {
                        if (!pressedKeys.contains(i)) {
                            checksucc = false;
                            break;
                        }
                    }
                    if (checksucc) {
                        pressed = true;
                        if (listener!=null){
                            listener.onCustomKey(type,this.keyCode);
                        }
                    }
                }
            }
            else {
                // Releasing any one of its keys rearms the combination; a negative keyState
                // changes nothing.
                if (keyState == 0){
                    if (pressed && keyCodes.contains(keyCode)){
                        pressed = false;
                    }
                }
            }

        }
    }

    /**
     * Each HID interface with protocol 1 becomes a KeyboardDevice and protocol 2 a HidMouseDevice;
     * other HID protocols and non-HID interfaces are skipped.
     */
    public final void attachHidInterfaces(UsbDevice usbDevice) {
        UsbInterface usbInterface;
        HidDevice hidDevice = null;
        UsbEndpoint endpoint;
        UsbDeviceConnection connection;
        Log.d("jsh_hid_test", "interface count : " + usbDevice.getInterfaceCount());
        for (int i = 0; i < usbDevice.getInterfaceCount(); i++) {
            usbInterface = usbDevice.getInterface(i);
            Log.d("jsh_hid_test", "interface : " + i + " class : " + usbInterface.getInterfaceClass() + " protocol : " + usbInterface.getInterfaceProtocol());
            if (usbInterface.getInterfaceClass() != UsbConstants.USB_CLASS_HID) {
                continue;
            }
            Log.d("jsh_hid_test", "find  hid device protocol : " + usbInterface.getInterfaceProtocol());
            if (usbInterface.getInterfaceProtocol() == 1) {
                hidDevice = new KeyboardDevice();
            }
            else if (usbInterface.getInterfaceProtocol() == 2) {
                hidDevice = new HidMouseDevice();
            }
            else {
                continue;
            }
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                endpoint = usbInterface.getEndpoint(j);
                // An endpoint whose attribute bits under mask 0x83 are all zero is passed over.
                // For the first other one the device is opened and the interface claimed; if that
                // fails, the next endpoint is tried.
                if ((endpoint.getAttributes() & 0x83) == 0) {
                    Log.d("jsh_hid_test", "the endpoint not dir_in and interrupt transfer");
                } else {
                    Log.d("jsh_hid_test", "find endpoint success");
                    connection = usbManager.openDevice(usbDevice);
                    if (connection == null || !connection.claimInterface(usbInterface, true)) {
                    } else {
                        // The device object is configured before start so its read thread sees the
                        // connection, endpoint and packet size; the break keeps one device object
                        // per interface.
                        hidDevice.setDeviceClass(usbInterface.getInterfaceClass()).setSubclass(usbInterface.getInterfaceSubclass()).
                                setInterfaceId(usbInterface.getId());
                        hidDevice.setProtocol(usbInterface.getInterfaceProtocol()).setEndpoint(endpoint).
                                setMaxPacketSize(endpoint.getMaxPacketSize());
                        hidDevice.setDevice(usbDevice).setConnection(connection).
                                setDeviceId(usbDevice.getDeviceId());
                        devices.add(hidDevice);
                        hidDevice.start();
                        Log.d("jsh_hid_test",  "attach device interface : " + ((hidDevice.protocol==1)?"键盘":"鼠标" ));

                        break;
                    }
                }
            }
        }
    }
}
