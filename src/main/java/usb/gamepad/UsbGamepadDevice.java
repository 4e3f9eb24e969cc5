/*
 * Base class for USB gamepad drivers. The constructor creates a GamepadAdapter for the player
 * index and registers it with the StreamSDK singleton. connect builds and starts a UsbTransport,
 * and disconnect stops it, so connect must run first. Subclasses override connect, vibrate and the
 * report handling. The listener is static, so one GamepadListener is shared by every device
 * instance.
 */
package usb.gamepad;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import com.dorvavik.cloudgame.StreamSDK;

import app.input2.GamepadAdapter;

public class UsbGamepadDevice {

    public UsbDevice device;
    public UsbDeviceConnection connection;
    public UsbTransport transport;
    public GamepadAdapter adapter;
    public int playerIndex;
    /**
     * Static and shared by all devices; setListener replaces it for every instance at once.
     */
    public static GamepadListener listener;

    public UsbGamepadDevice(UsbDevice device, UsbDeviceConnection connection, int playerIndex) {
        this.device = device;
        this.connection = connection;
        this.playerIndex = playerIndex;
        this.adapter = new GamepadAdapter(playerIndex);
        StreamSDK.getInstance().setGamepadAdpter(this.adapter);
    }

    public static void setListener(GamepadListener mListener){
        listener = mListener;
    }

    public UsbTransport getTransport() {
        return transport;
    }

    /**
     * The base implementation sends nothing and returns false.
     */
    public boolean vibrate(byte low, byte high) {
        Log.d("Fizz", "base vibRate: ");
        return false;
    }

    public GamepadAdapter getAdapter() {
        return adapter;
    }

    public int getPlayerIndex() {
        return playerIndex;
    }

    /**
     * Bytes 14 and 15 of the raw descriptors are the string indices used for the manufacturer and
     * product. The result is the product name followed directly by the manufacturer name, each
     * trimmed, with no separator. Any exception during the reads is caught and leaves the affected
     * name empty.
     */
    public String getProductName() {
        byte[] descriptors = this.connection.getRawDescriptors();
        String manufacturerName = "";
        String productName =  "";
        try {
            byte[] buffer = new byte[255];
            int manufacturerIndex = descriptors[14];
            int productIndex = descriptors[15];
            // Request the manufacturer descriptor string from the device.
             int status =  this.connection.controlTransfer(0x80, // USB_TYPE_STANDARD | USB_DIR_IN
                    0x06, // USB_REQ_GET_DESCRIPTOR
                    (0x03 << 8) | manufacturerIndex, // string descriptor type, descriptor index
                    0, // language ID
                    buffer, // buffer to store the response
                    buffer.length, // buffer length
                    20); // timeout in milliseconds
             // A string descriptor starts with a 2-byte header, so the text begins at offset 2 and
             // spans status - 2 bytes. A failed transfer makes the length negative and throws.
             manufacturerName = new String(buffer, 2, status - 2, "UTF-16LE");

             status =  this.connection.controlTransfer(0x80, // USB_TYPE_STANDARD | USB_DIR_IN
                    0x06, // USB_REQ_GET_DESCRIPTOR
                    (0x03 << 8) | productIndex, // string descriptor type, descriptor index
                    0, // language ID
                    buffer, // buffer to store the response
                    buffer.length, // buffer length
                    20); // timeout in milliseconds
               productName = new String(buffer, 2, status - 2, "UTF-16LE");

        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.i("Fizz", "getProductName: "+productName.trim() + manufacturerName.trim());
        return productName.trim() + manufacturerName.trim();
    }

    /**
     * Creates a fresh transport on each call. Returns false if start fails to claim an interface
     * or throws.
     */
    public boolean connect() {
        transport = new UsbTransport(device, connection);
        try {
            return transport.start();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void disconnect() {
        this.transport.stop();
    }
}
