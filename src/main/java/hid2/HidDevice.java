/*
 * Holds the USB handles and settings of one claimed HID interface. Chained setters fill these in
 * before start runs the subclass's read thread. The shared running flag and request link start,
 * the read loop and stop: stop ends the loop, waits for the thread, then gives the interface and
 * connection back.
 */
package hid2;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbRequest;
import android.util.Log;

import report.ReportItem;
import report.ReportListener;
import report.ReportUsage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class HidDevice {
    public Thread readThread;
    public UsbRequest request;
    public ArrayList<ReportItem> items = new ArrayList<>();
    /**
     * Three maps, each created empty in the constructor so that no slot is ever null.
     */
    public Map<String, ReportUsage>[] keyMaps = new HashMap[3];
    public int state = 0;
    public UsbEndpoint endpoint;
    public UsbDevice device;
    /**
     * Condition of the read loop; start sets it to true and stop clears it.
     */
    public boolean running = true;
    public UsbDeviceConnection connection;
    public int index;
    public int deviceId;
    public int interfaceId;
    public int maxPacketSize;
    public int protocol;
    public int deviceClass;
    public int deviceSubclass;
    public ReportListener reportListener;
    public HidDevice(){
        for (int i = 0; i < keyMaps.length; i++){
            keyMaps[i] = new HashMap<>();
        }
    }

    /**
     * Setters return this so callers can chain them; setDeviceId returns nothing and so must come
     * last in a chain.
     */
    public HidDevice setDeviceClass(int value) {
        deviceClass = value;
        return this;
    }

    public HidDevice setDevice(UsbDevice value) {
        device = value;
        return this;
    }

    public HidDevice setConnection(UsbDeviceConnection value) {
        connection = value;
        return this;
    }

    public HidDevice setEndpoint(UsbEndpoint value) {
        endpoint = value;
        return this;
    }

    public void start() {
        // Only a subclass that created a thread can start. A Thread starts at most once, so a
        // second call on the same device throws IllegalThreadStateException.
        if (readThread != null) {
            running = true;
            readThread.start();
        }
    }

    /**
     * Order matters: clearing running and cancelling the pending request lets the read loop leave
     * its wait, join then waits for it, and only afterwards is the interface released and the
     * connection closed.
     */
    public void stop() {
        running = false;
        if (request != null) {
            request.cancel();
        }
        if (readThread != null) {
            try {
                // Returns at once if the thread was never started, so stop also works on a device
                // whose start did nothing.
                readThread.join();
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        if (connection != null) {
            Log.d("jsh", "close device " + deviceId);
            connection.releaseInterface(device.getInterface(interfaceId));
            connection.close();
        }
    }

    public void setDeviceId(int value) {
        deviceId = value;
    }

    public HidDevice setInterfaceId(int value) {
        interfaceId = value;
        return this;
    }

    public HidDevice setMaxPacketSize(int value) {
        maxPacketSize = value;
        return this;
    }

    public HidDevice setProtocol(int value) {
        protocol = value;
        return this;
    }

    public HidDevice setSubclass(int value) {
        deviceSubclass = value;
        return this;
    }
}
