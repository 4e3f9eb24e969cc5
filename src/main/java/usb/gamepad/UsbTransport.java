/*
 * Moves raw bytes between a USB device and a driver. start picks endpoints from interface 0,
 * claims every interface and launches a thread running run. That loop repeatedly calls readReport,
 * which hands each received buffer to the owner's onReport. write sends bulk data to the OUT
 * endpoint. stop ends the loop, releases the interfaces and closes the connection. The owner must
 * be set through setOwner before readReport receives data.
 */
package usb.gamepad;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.os.Build;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class UsbTransport implements Runnable {
    /**
     * Receives each report as a little-endian ByteBuffer at position 0, whose limit equals the
     * bytes read.
     */
    public interface ReportCallback {
        boolean onReport(ByteBuffer bb);
    }

    public UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbInterface usbInterface;
    public UsbEndpoint inEndpoint;
    public UsbEndpoint outEndpoint;

    public ReportCallback owner;
    public Thread readThread;
    public boolean running;


    public UsbTransport(UsbDevice device, UsbDeviceConnection connection) {
        this.device = device;
        this.connection = connection;
    }

    public UsbDeviceConnection getConnection(){
        return connection;
    }

    public void setOwner(ReportCallback owner) {
        this.owner = owner;
    }

    /**
     * Succeeds only when the bulk transfer sends all len bytes within one second.
     */
    public boolean write(byte[] b, int len) {

        if (len <= 0) {
            return false;
        }

        int transferred = this.connection.bulkTransfer(this.outEndpoint, b, len, 1000);
        if (transferred != len) {
            Log.d("Fizz", "writeToUsb fail");
            return false;
        }

        return true;
    }

    public final void readReport() {
        if (this.inEndpoint == null) {
            return;
        }

        byte[] buffer = new byte[64];

        int timeout;
        // Uses a 10 ms read timeout from Android O onward; on older versions 0 makes the read
        // block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            timeout = 10;
        } else {
            timeout = 0; // infinite
        }
        int len = this.connection.bulkTransfer(this.inEndpoint, buffer, buffer.length, timeout);
        // A negative result from a timeout or error drops the read without calling the owner.
        if (len < 0) {
            return;
        }

        ByteBuffer bb = ByteBuffer.wrap(buffer, 0, len).order(ByteOrder.LITTLE_ENDIAN);
        this.owner.onReport(bb);
    }

    public boolean start() {


        this.usbInterface = this.device.getInterface(0);
        // If interface 0 has several endpoints in one direction, the last one found is kept.
        for (int i = 0; i < this.usbInterface.getEndpointCount(); ++i) {
            if (this.usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_IN) {
                this.inEndpoint = this.usbInterface.getEndpoint(i);
            } else if (this.usbInterface.getEndpoint(i).getDirection() == UsbConstants.USB_DIR_OUT) {
                this.outEndpoint = this.usbInterface.getEndpoint(i);
            }
        }

        for (int i = 0; i < this.device.getInterfaceCount(); i++) {
            UsbInterface intf = this.device.getInterface(i);

            // Stops at the first claim that fails and returns false before the read thread starts.
            if (!this.connection.claimInterface(intf, true)) {
                return false;
            }
        }

        this.readThread = new Thread(this);
        this.running = true;

        this.readThread.start();

        return true;
    }

    public void stop() {
        this.running = false;

        try {
            // Waits at most 100 ms for the read thread before releasing the interfaces and closing
            // the connection.
            this.readThread.join(100);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        for(int i=0;i<this.device.getInterfaceCount();i++){
            this.connection.releaseInterface(this.device.getInterface(i));
        }
        this.connection.close();
    }

    @Override
    public void run() {
        long lastReportTime = System.nanoTime();

        while (this.running) {
            readReport();

            // Sleeps 5 ms when an iteration took under 1 ms. For example, an immediate empty read
            // triggers a sleep, while a read that waits out its 10 ms timeout does not.
            if (System.nanoTime() - lastReportTime < 1000000) {
                try {
                    Thread.sleep(5);
                    Log.d("Fizz", "usb Read sleep");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            lastReportTime = System.nanoTime();
        }
    }
}
