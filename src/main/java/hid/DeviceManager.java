/*
 * Tracks game controllers for a streaming session and gives each one of four shared player slots,
 * telling the StreamSDK when a gamepad is created or destroyed. USB devices come in through a
 * broadcast receiver that handles attach, detach and permission results. Platform input devices
 * come in through an InputManager listener. Both paths draw from the same slot list, so a USB pad
 * and an input-device pad can never hold the same index. init must run before startMonitor, and
 * start and stop are always carried out on the main thread.
 */
package hid;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.input.InputManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.InputDevice;

import com.dorvavik.cloudgame.Option;
import com.dorvavik.cloudgame.StreamSDK;

import app.input.GamepadHandler;
import app.input.InputDispatcher;
import app.input.InputHandler;
import app.input.KeyboardHandler;
import app.input.MouseHandler;

import hid2.HidManager;

import sdk.util.SdkLogger;

import usb.gamepad.GenericDevice;
import usb.gamepad.QanbaDevice;
import usb.gamepad.UsbGamepadDevice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DeviceManager {

    /**
     * One player position; index matches its place in slots, and inUse is the only state that
     * changes.
     */
    public class DeviceSlot
    {
        public int index;
        public boolean inUse;

        public DeviceSlot(int index, boolean inUse)
        {
            this.index = index;
            this.inUse = inUse;
        }

        public void setInUse(boolean value)
        {
            this.inUse = value;
        }

        public boolean isInUse(){
            return this.inUse;
        }

    }

    public final int NO_SLOT = -1;

    /**
     * Bit flags kept in monitorTypes; the value 4, used without a name, is treated exactly like
     * MONITOR_INPUT by startMonitors and stopMonitors.
     */
    public final int MONITOR_USB = 1;
    public final int MONITOR_INPUT = 1 << 1;
    public final int MONITOR_ALL = MONITOR_USB | MONITOR_INPUT;
    public final int MICROSOFT_VENDOR_ID = 1118;
    public final int X360_PRODUCT_ID = 654;

    public final int XBOX_VENDOR_ID = 1118;
    public final int VENDOR_ID_2 = 4607;
    public final int PRODUCT_ID_2 = 1297;
    public final int XBOX_PRODUCT_ID = 765;
    public final int XBOX_PRODUCT_ID_2 = 746;
    public final int UNKNOWN_PRODUCT_ID = -1;
    public final int UNKNOWN_VENDOR_ID = -1;
    /**
     * Compared with InputDevice.getSources() by exact equality, so a device whose sources include
     * further bits does not match.
     */
    public final int SOURCE_HID_GAMEPAD = 0x01000511;
    public final int OTHER_PRODUCT_ID = 1281;
    /**
     * Upper bound for allocateSlot; init creates exactly this many slots, so a slot index is
     * always 0 to 3.
     */
    public final int MAX_DEVICES = 4;
    /**
     * Action of the PendingIntent built in handleUsbDevice; the receiver listens for it to learn
     * the user's permission answer.
     */
    public final String USB_PERMISSION_ACTION = "usb.permission";
    
    /**
     * Bitmask of the monitors now running; start and stop change it only while holding
     * monitorLock.
     */
    public volatile int monitorTypes;

    /**
     * Filled by init; allocateSlot and the remove methods index into it directly, so it is empty
     * and unusable before init.
     */
    public ArrayList<DeviceSlot> slots = new ArrayList<DeviceSlot>();
    /**
     * USB gamepad wrappers keyed by UsbDevice.getDeviceName(); removeDevice and sendReport look
     * devices up here.
     */
    public static Map<String, UsbGamepadDevice> devicesByName = new HashMap<>();


    /**
     * Slot held by each platform input device, keyed by the device id as a string; a key present
     * here means that device already owns a slot.
     */
    public static Map<String, Integer> slotsByDeviceId = new HashMap<>();

    public Context context;
    public UsbManager usbManager;
    public InputManager inputManager;
    public IntentFilter intentFilter;

    public InputManager.InputDeviceListener inputListener = new DeviceListener();
    public boolean started = false;
    public Object monitorLock = new Object();


    public static DeviceManager instance = null;
    /**
     * The no-argument constructor binds to the looper of the thread that creates the singleton,
     * and startMonitor and stopMonitor post to it. getInstance should therefore first be called on
     * the main thread.
     */
    public Handler handler = new Handler();
    /**
     * Broadcast action that makes the receiver release every USB and input device without any
     * hardware change.
     */
    public static String ACTION_FAKE_DETACHED = "com.dorvavik.cloud.game.USB_DEVICE_FAKE_DETACHED";
    public static boolean detachPending = false;
    /**
     * When set, getUsbType refuses the matching family, so those USB devices fall through to
     * HidManager.
     */
    public static boolean xboxBlocked = false;
    public static boolean x360Blocked = false;

    /**
     * Lazily creates the single shared instance, checking once outside and once inside the class
     * lock.
     */
    public static DeviceManager getInstance() {
        if (instance == null) {
            synchronized (DeviceManager.class) {
                if (instance == null) {
                    instance = new DeviceManager();
                }
            }
        }
        return instance;
    }

    /**
     * Scans slots from 0 upward and claims the first free one. For example, with slots 0 and 1 in
     * use it marks slot 2 and returns 2; with all four in use it returns -1 and changes nothing.
     */
    public int allocateSlot() {
        int allocatedIndex = -1;
        int loop;
        for (loop = 0; loop < MAX_DEVICES; loop++) {
            if (!getSlots().get(loop).isInUse()) {
                allocatedIndex = loop;
                getSlots().get(loop).setInUse(true);
                break;
            }
        }
        return allocatedIndex;
    }

    /**
     * An id of -1 means "scan everything": every current input device is offered to
     * registerInputDevice, and that method ignores ids already registered. startMonitors uses this
     * to pick up devices connected before the listener existed.
     */
    public void addInputDevice(int deviceId) {
        Log.d("jsh_hid_test", "addInputDevice: "+deviceId);
        if (deviceId != UNKNOWN_PRODUCT_ID) {
            registerInputDevice(InputDevice.getDevice(deviceId));
        } else {
            for (final int id : InputDevice.getDeviceIds()) {
                final InputDevice dev = InputDevice.getDevice(id);
                Log.d("jsh_hid_test", "addInputDevice: "+InputDevice.getDevice(id));
                if (dev == null)  {
                    // The device may have gone away since getDeviceIds()
                    continue;
                } else {
                    registerInputDevice(dev);
                }
            }
        }
    }

    /**
     * Call once, before any other method. It registers the dispatcher handlers, gets the system
     * services, builds the receiver and filter, creates the four slots and only then starts
     * monitoring. The order matters because monitoring immediately scans devices and allocates
     * slots.
     */
    public void init(Context context) {
        /** 默认设备管理，现只处理键盘和鼠标事件*/
        this.context = context;
        SdkLogger.logDebug("jsh_hid_test", "DeviceManager init");

        // Keyboard and both mouse handlers use -1 vendor and product ids, while the gamepad
        // handler is tied to one vendor/product pair and the SOURCE_HID_GAMEPAD source.
        InputHandler keyboardHandler = new KeyboardHandler();
        keyboardHandler.setSource(InputDevice.SOURCE_KEYBOARD);
        keyboardHandler.setProductId(UNKNOWN_PRODUCT_ID);
        keyboardHandler.setVendorId(UNKNOWN_VENDOR_ID);
        InputDispatcher.getInstance().register(keyboardHandler);

        InputHandler relativeMouseHandler = new MouseHandler();
        relativeMouseHandler.setSource(InputDevice.SOURCE_MOUSE_RELATIVE);
        relativeMouseHandler.setProductId(UNKNOWN_PRODUCT_ID);
        relativeMouseHandler.setVendorId(UNKNOWN_VENDOR_ID);
        InputDispatcher.getInstance().register(relativeMouseHandler);


        InputHandler mouseHandler = new MouseHandler();
        mouseHandler.setSource(InputDevice.SOURCE_MOUSE);
        mouseHandler.setProductId(UNKNOWN_PRODUCT_ID);
        mouseHandler.setVendorId(UNKNOWN_VENDOR_ID);
        InputDispatcher.getInstance().register(mouseHandler);


        InputHandler gamepadHandler = new GamepadHandler();
        gamepadHandler.setProductId(XBOX_PRODUCT_ID);
        gamepadHandler.setVendorId(XBOX_VENDOR_ID);
        gamepadHandler.setSource(SOURCE_HID_GAMEPAD);
        InputDispatcher.getInstance().register(gamepadHandler);
        // HidManager shares the same UsbManager so it can open the non-gamepad devices that are
        // forwarded to it.
        usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HidManager.getInstance().setUsbManager(usbManager);
        inputManager = (InputManager) context.getSystemService(context.INPUT_SERVICE);
        receiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                /*handle usb attach, detach and permission broadcasts*/
                SdkLogger.logDebug("jsh_hid_test", "recv usb broadcast :" + intent.getAction() );

                // Attach events go through handleUsbDevice, which may first ask for permission;
                // the permission branch below then calls it again.
                if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_ATTACHED)) {
                    //add devices when it have permission
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    SdkLogger.logDebug("jsh_hid_test", "attach device vid : " + Integer.toHexString(device.getProductId())
                            + " pid :" + Integer.toHexString(device.getVendorId()));
                    handleUsbDevice(device);

                } else if (intent.getAction().equals(UsbManager.ACTION_USB_DEVICE_DETACHED)) {
                    //remove devices by deviceName
                    UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    SdkLogger.logDebug("jsh_hid_test", "detached device vid : " + Integer.toHexString(device.getProductId())
                            + " pid :" + Integer.toHexString(device.getVendorId()));
                    removeDevice(device, false);
                } else if (intent.getAction().equals(ACTION_FAKE_DETACHED)) {
                    // Releases all USB gamepads, HID devices and input-device slots, as a real
                    // detach of everything would.
                    SdkLogger.logDebug("Fizz", "onReceive: " + ACTION_FAKE_DETACHED);
                    removeAllDevices();
                } else if (intent.getAction().equals(USB_PERMISSION_ACTION)) {
                    //add devices when it have permission
                    SdkLogger.logDebug("jsh_hid_test", "action : usb.permission" );
                    // Permission was granted, so the second handleUsbDevice call passes the
                    // hasPermission check and opens the device.
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        SdkLogger.logDebug("jsh_hid_test", "usb.permission true will be add device" );
                        UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        handleUsbDevice(device);
                    } else {
                        Log.e("jsh_hid_test", "usb.permission false" );
                        // On a denial before Android M, a registered listener decides: if
                        // onUsbRequestPermissionFail returns false, handling is tried again, and
                        // any exception it throws is only printed.
                        if (UsbGamepadDevice.listener != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                            UsbDevice device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                            try {
                                if (!UsbGamepadDevice.listener.onUsbRequestPermissionFail(device.getVendorId(), device.getProductId())) {
                                    handleUsbDevice(device);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        };
        // Holds the four actions above; it is registered with the receiver only when USB
        // monitoring starts.
        intentFilter = new IntentFilter();
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intentFilter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intentFilter.addAction(USB_PERMISSION_ACTION);
        intentFilter.addAction(ACTION_FAKE_DETACHED);
        int loop;
        // Creates slots 0 to 3 as free; allocateSlot and the removal paths expect exactly these
        // indexes.
        for (loop = 0; loop < MAX_DEVICES; loop++) {
            getSlots().add(loop, new DeviceSlot(loop, false));
        }

        // Defaults to USB and both input monitor bits
        startMonitor(MONITOR_USB | MONITOR_INPUT | 4);
    }

    /**
     * Gives a slot only to devices that getInputType recognises.
     */
    public synchronized void registerInputDevice(InputDevice dev) {
        if (getInputType(dev) == UNKNOWN_PRODUCT_ID) {
            return;
        }
        String key = String.valueOf(dev.getId());
        // Guards against duplicates, since both the listener and the full scan can report the same
        // device.
        if (slotsByDeviceId.containsKey(key)) {
            return;
        }
        // When every slot is taken, nothing is recorded, so a later add event for the same id can
        // still succeed once a slot frees up.
        final int slot = this.allocateSlot();
        if (slot >= 0) {
            SdkLogger.logDebug("jsh_hid_test", "addInputDevice: " + dev.getSources()+" deviceId:"+ dev.getId());

            slotsByDeviceId.put(key, slot);
            InputDispatcher.getInstance().onGamepadAdded(slot);
            StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_CREATE, String.valueOf(slot));
        }
    }


    /**
     * Created in init; startMonitors registers it and stopMonitors unregisters it.
     */
    public BroadcastReceiver receiver;

    /**
     * Only USB gamepads in devicesByName are searched. deviceId is matched against
     * getPlayerIndex(), the value removeDevice treats as a slot index. The first match vibrates
     * with the small and big motor bytes and returns true; if nothing matches, it returns false.
     */
    public boolean sendReport(int deviceId, byte small, byte big){
        for (String deviceName : devicesByName.keySet()) {
            if (devicesByName.get(deviceName).getPlayerIndex()==deviceId){
                devicesByName.get(deviceName).vibrate(small,big);
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true once a permission request is made or a gamepad is set up. It returns false when
     * the device cannot be opened, no slot is free, or the device goes to HidManager.
     */
    public synchronized boolean handleUsbDevice(UsbDevice device) {
        if (!usbManager.hasPermission(device)) {
            try {
                SdkLogger.logDebug("jsh_hid_test", "no Permission  will be request");
                PendingIntent mPermissionIntent;
                Intent permissionIntent = new Intent(USB_PERMISSION_ACTION);
                permissionIntent.setPackage(context.getPackageName());
                // The system adds the device and the granted flag to this intent as extras, so
                // from Android S it has to be mutable. setPackage keeps the broadcast inside this
                // app.
                mPermissionIntent =PendingIntent.getBroadcast(context, 0, permissionIntent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                usbManager.requestPermission(device, mPermissionIntent);
            } catch (Exception e) {
                e.printStackTrace();
                // Reports true even when the request failed, so callers do not treat the device as
                // unhandled.
                return true;
            }
            return true;
        }
        // Type 1 and type 2 devices get different wrapper classes, but both are connected, stored
        // under the device name and announced to the StreamSDK with their slot number.
        if (getUsbType(device) != -1) {
            UsbDeviceConnection conn;
            if ((conn = usbManager.openDevice(device)) != null) {
                final int slot = this.allocateSlot();
                if(slot>=0) {
                    if (getUsbType(device)==1){
                        SdkLogger.logDebug("jsh_hid_test", "add GAMEPAD_TYPE_X360 device" );
                        UsbGamepadDevice gamePadDevice = new QanbaDevice(device, conn, slot);
                        gamePadDevice.connect();
                        devicesByName.put(device.getDeviceName(),gamePadDevice);
                    }else if (getUsbType(device)==2) {
                        SdkLogger.logDebug("jsh_hid_test", "Xbox added" );
                        UsbGamepadDevice xboxDevice = new GenericDevice(device, conn, slot);
                        xboxDevice.connect();
                        devicesByName.put(device.getDeviceName(),xboxDevice);
                    }
                    StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_CREATE, String.valueOf(slot));
                    return true;
                }else {
                    SdkLogger.logDebug("jsh_hid_test", "gamePad max num : 4" );
                }
            }
        }else{
            // Anything that is not a known USB gamepad is offered to HidManager instead of getting
            // a slot.
            SdkLogger.logDebug("jsh_hid_test", "not controller,will be check hid device" );
            HidManager.getInstance().onDeviceAttached(device);
        }
        return false;
    }

    /**
     * Always returns true. With shutdownAll set, usbdevice is ignored and every USB gamepad and
     * HID device is released. Otherwise only the named device is released, or it is passed to
     * HidManager if it is not a gamepad here.
     */
    public synchronized boolean removeDevice( UsbDevice usbdevice,boolean shutdownAll)
    {
        if(shutdownAll){
            // Loops over a copy of the keys because entries are removed inside the loop. Each
            // device frees its slot, sends a destroy to the StreamSDK, is disconnected and is then
            // forgotten.
            for (String key : new ArrayList<>(devicesByName.keySet())) {
                getSlots().get(devicesByName.get(key).getPlayerIndex()).setInUse(false);
                StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_DESTORY, String.valueOf(devicesByName.get(key).getPlayerIndex()));
                devicesByName.get(key).disconnect();
                devicesByName.remove(key);
            }
            HidManager.getInstance().stopAll();
        }else {
            if (devicesByName.containsKey(usbdevice.getDeviceName())) {
                getSlots().get(devicesByName.get(usbdevice.getDeviceName()).getPlayerIndex()).setInUse(false);
                StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_DESTORY, String.valueOf(devicesByName.get(usbdevice.getDeviceName()).getPlayerIndex()));
                devicesByName.get(usbdevice.getDeviceName()).disconnect();
                devicesByName.remove(usbdevice.getDeviceName());
            } else {
                HidManager.getInstance().onDeviceDetached(usbdevice);
            }
        }
        return true;
    }

    // 1: X360 style pad, 2: Xbox pad, -1: not a supported USB gamepad
    public int getUsbType(UsbDevice usbDevice){
        // Gives 1 for either vendor/product pair of the first family, 2 for the second family, and
        // -1 otherwise or when that family's blocked flag is set. handleUsbDevice uses the result
        // to choose the wrapper.
        if(!x360Blocked && ((usbDevice.getVendorId()==MICROSOFT_VENDOR_ID && usbDevice.getProductId()==X360_PRODUCT_ID)
                || (usbDevice.getVendorId()==VENDOR_ID_2 && usbDevice.getProductId()==PRODUCT_ID_2))) {
            return 1;
        }else if(!xboxBlocked && (usbDevice.getVendorId()==XBOX_VENDOR_ID && usbDevice.getProductId()==XBOX_PRODUCT_ID_2)) {
            return 2;
        }
        return -1;
    }

    /**
     * Gives 1 or 2 for the two fixed vendor/product pairs, 3 for any other device whose sources
     * equal SOURCE_HID_GAMEPAD, and -1 for null or anything else. registerInputDevice only checks
     * for -1.
     */
    public int getInputType(InputDevice dev) {
        if (dev != null) {
            if (dev.getVendorId() == XBOX_VENDOR_ID && dev.getProductId() == X360_PRODUCT_ID) {
                return 1;
            } else if (dev.getVendorId() == XBOX_VENDOR_ID && dev.getProductId() == XBOX_PRODUCT_ID) {
                return 2;
            } else {
                if (dev.getSources() == SOURCE_HID_GAMEPAD) {
                    return 3;
                } else {
                    return -1;
                }
            }
        } else {
            return -1;
        }
    }

    /**
     * Synchronized accessor; the slot methods go through it rather than reading the field
     * directly.
     */
    public synchronized ArrayList<DeviceSlot> getSlots(){
        return this.slots;
    }

    /**
     * An id of -1 frees every input-device slot. Any other id frees only that device's slot, and
     * ids never registered are ignored. Each release tells the dispatcher and sends a destroy
     * option before the key is dropped.
     */
    public synchronized void removeInputDevice(int deviceId) {
        if (deviceId == UNKNOWN_PRODUCT_ID) {
            // A copy of the keys is needed because entries are removed while looping.
            for (String key : new ArrayList<>(slotsByDeviceId.keySet())) {
                getSlots().get(slotsByDeviceId.get(key)).setInUse(false);
                InputDispatcher.getInstance().onGamepadRemoved(slotsByDeviceId.get(key));
                StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_DESTORY, String.valueOf(slotsByDeviceId.get(key)));
                slotsByDeviceId.remove(key);
            }
        } else {
            String key = String.valueOf(deviceId);

            SdkLogger.logDebug("jsh_hid_test", "removeInputDevice: " + key);
            if (slotsByDeviceId.containsKey(key)) {
                getSlots().get(slotsByDeviceId.get(key)).setInUse(false);
                InputDispatcher.getInstance().onGamepadRemoved(slotsByDeviceId.get(key));
                StreamSDK.getInstance().setOption(Option.OPTION_SET_GAMEPAD_DESTORY, String.valueOf(slotsByDeviceId.get(key)));
                slotsByDeviceId.remove(key);
            }
        }
    }
    /**
     * Always returns true at once. Off the main thread, the work is posted to handler and runs
     * later, so a caller cannot rely on monitoring being active when this returns.
     */
    public boolean startMonitor( final int usbTypes) {
        if(Looper.myLooper()== Looper.getMainLooper()){
            SdkLogger.logDebug("jsh_hid_test", "in MainThread , startMonitor  " );
            startMonitors( usbTypes);
        }else{
            SdkLogger.logDebug("jsh_hid_test", "not in MainThread , port startMonitor  " );
            handler.post(new Runnable() {
                @Override
                public void run() {
                    startMonitors( usbTypes);
                }
            });
        }
        return true;
    }
    /**
     * Input devices are released first, then USB gamepads and HID devices.
     */
    public void removeAllDevices()
    {
        removeInputDevice(UNKNOWN_PRODUCT_ID);
        removeDevice( null, true);
    }
    /**
     * Turns on only the requested monitors that are not already running. For example, with
     * monitorTypes 0 and usbTypes 7, it registers the receiver, handles devices already plugged in
     * and sets bit 1. It then registers the listener, scans input devices and sets bits 4 and 2,
     * giving 7. A second call with 7 returns at once.
     */
    public boolean startMonitors( int usbTypes)
    {
        synchronized(monitorLock) {
            if( monitorTypes ==  usbTypes )
            {
                SdkLogger.logDebug("jsh_hid_test", "started usbtypes " + usbTypes);
                return true;
            }
            // Takes this branch when the USB bit is requested but not yet set. Existing devices
            // are scanned after registering, because attach broadcasts only cover later plug-ins.
            if ((usbTypes & MONITOR_USB) > (monitorTypes & MONITOR_USB)) {
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        context.registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                    } else {
                        context.registerReceiver(receiver, intentFilter);
                    }
                    SdkLogger.logDebug("jsh_hid_test", "getDeviceList   " + usbManager.getDeviceList());
                    for (UsbDevice device : usbManager.getDeviceList().values()) {
                        handleUsbDevice(device);
                    }
                    // Set only after success; if an exception is thrown, the bit stays clear and a
                    // later call tries again.
                    monitorTypes |= MONITOR_USB;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // bits 4 and 2 both select the input device listener
            if ((usbTypes & 4)>(monitorTypes & 4) || (usbTypes & MONITOR_INPUT)>(monitorTypes & MONITOR_INPUT)) {
                // With a null handler, listener callbacks run on the registering thread's looper,
                // which startMonitor arranges to be the main thread.
                try {
                    inputManager.registerInputDeviceListener(inputListener, null);
                    addInputDevice(-1);
                    monitorTypes |= 4;
                    monitorTypes |= MONITOR_INPUT;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            return true;
        }
    }

    /**
     * Like startMonitor, this always returns true and may only queue the work on handler when
     * called off the main thread.
     */
    public boolean stopMonitor( final int usbTypes) {
        SdkLogger.logDebug("jsh_hid_test", "DeviceManager stop1  "+started );
        if(Looper.myLooper()==Looper.getMainLooper()){
            SdkLogger.logDebug("jsh_hid_test", "in MainThread , startMonitor  " );
            stopMonitors( usbTypes);
        }else{
            SdkLogger.logDebug("jsh_hid_test", "not in MainThread , port startMonitor  " );
            handler.post(new Runnable() {
                @Override
                public void run() {
                    stopMonitors( usbTypes);
                }
            });
        }
        return true;
    }
    /**
     * Clears a monitor when its bit in monitorTypes equals the same bit in usbTypes. For example,
     * monitorTypes 7 with usbTypes 7 unregisters the receiver and releases USB devices (leaving
     * 6), then removes the listener and input slots (leaving 0).
     */
    public boolean stopMonitors( int usbTypes)
    {
        SdkLogger.logDebug("jsh_hid_test", "stopDeviceMonitor usbTypes  "+usbTypes +" currentusbTypes "+  monitorTypes);
        synchronized(monitorLock) {
            // Nothing is running, so nothing is unregistered; this also avoids calling
            // unregisterReceiver for a receiver that was never registered.
            if (monitorTypes ==0)
            {
                SdkLogger.logDebug("jsh_hid_test", "currentUsbMonitors 0 , no need stop  " );
                return true;
            }
            if((monitorTypes &  MONITOR_USB) == (usbTypes&MONITOR_USB)) {
                try {
                    context.unregisterReceiver(receiver);
                    removeDevice( null, true);
                    // XOR clears bit 1 here because the branch only runs in a state where this
                    // code expects the bit to be set.
                    monitorTypes = monitorTypes ^ MONITOR_USB;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            // Bits 4 and 2 are cleared together, mirroring startMonitors, which always sets them
            // together.
            if((monitorTypes &  4 ) == (usbTypes&4)|| (monitorTypes &  MONITOR_INPUT ) == (usbTypes&MONITOR_INPUT)){
                try {
                    inputManager.unregisterInputDeviceListener(inputListener);
                    removeInputDevice(UNKNOWN_PRODUCT_ID);
                    monitorTypes = monitorTypes & ~4;
                    monitorTypes = monitorTypes & ~MONITOR_INPUT;
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        SdkLogger.logDebug("jsh_hid_test", "stopDeviceMonitor end currentusbTypes : "+ monitorTypes);
        return true;
    }

    /**
     * Hands platform input-device add and remove events to addInputDevice and removeInputDevice.
     * Both are synchronized on the manager, so they do not interleave with USB handling.
     */
    public class DeviceListener implements InputManager.InputDeviceListener {
        @Override
        public void onInputDeviceAdded(int deviceId) {
            /*get device added from input manager*/
            DeviceManager.this.addInputDevice(deviceId);
        }

        /**
         * A change does not affect slots; it is only logged.
         */
        @Override
        public void onInputDeviceChanged(int deviceId) {
            SdkLogger.logDebug("jsh_hid_test", "onInputDeviceChanged: " + deviceId);
        }

        /**
         * Ids that never got a slot are ignored by removeInputDevice.
         */
        @Override
        public void onInputDeviceRemoved(int deviceId) {
            DeviceManager.this.removeInputDevice(deviceId);
        }
    }
}
