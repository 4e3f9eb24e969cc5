/*
 * Driver for a controller that is set up through the transport's write path. connect opens the
 * transport, sends a sequence-stamped init packet and registers this object as the report
 * callback. The transport's read thread then calls onReport, which dispatches on the first byte.
 * Reports with id 0x20 are decoded into the shared GamepadAdapter, and reports with id 0x07 and a
 * second byte of 0x30 trigger an LED write. The sequence byte is stamped into and advanced by both
 * initialize and vibrate.
 */
package usb.gamepad;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class GenericDevice extends UsbGamepadDevice implements UsbTransport.ReportCallback {

    /**
     * The packet is copied before each send, so the sequence can go in the third byte without
     * changing this shared static array.
     */
    public static final byte[] initPacket = {
        0x05, 0x20, 0x00, 0x01, 0x00
    };
    /**
     * Advanced after each use by initialize and vibrate; being a byte, it wraps from 127 to -128.
     */
    public byte sequence = 0;

    public GenericDevice(UsbDevice device, UsbDeviceConnection connection, int playerIndex) {
        super(device, connection, playerIndex);
    }

    @Override
    public boolean onReport(ByteBuffer bb) {
        // The first byte is the report id; only state reports make this method return true.
        byte id = bb.get();

        switch (id) {
            case 0x07:
                // Both branches leave the position three bytes past the id: pad, led and one
                // skipped byte, or pad and two skipped bytes.
                byte pad = bb.get();
                if (pad == 0x30) {
                    byte led = bb.get();
                    setLed(led);
                    ((Buffer) bb).position(bb.position() + 1);
                } else {
                    ((Buffer) bb).position(bb.position() + 2);
                }
                break;
            // The character ' ' is 0x20. Skipping three bytes after the id makes parseStateReport
            // start at index 4.
            case ' ':
                ((Buffer) bb).position(bb.position() + 3);
                this.parseStateReport(bb);
                return true;
            default:
                break;
        }

        return false;
    }

    @Override
    public boolean vibrate(byte low, byte high) {
        Log.d("Fizz", "vibRate: "+low);
        // The current sequence goes in the third byte and is then incremented; low and high sit at
        // indices 8 and 9.
        byte[] buffer = { 0x09,0x00,sequence++,0x09,0x00,0x0f,0x00,0x00,low,high,(byte)0xff,0x00,(byte)0xff};

        return this.getTransport().write(buffer, buffer.length);
    }

    @Override
    public boolean connect() {
        // The value returned by super.connect is not checked, so this method returns true even
        // when the transport failed to start.
        super.connect();

        this.initialize();
        // From here on, the transport's read thread hands each incoming report to onReport.
        this.getTransport().setOwner(this);

        return true;
    }

    public final boolean setLed(byte pad) {
        byte[] data = {0x01, 0x20, pad, 0x09, 0x00, 0x07, 0x20, 0x02,0x00,0x00,0x00,0x00,0x00};

        return this.getTransport().write(data, 13);
    }

    public final boolean parseStateReport(ByteBuffer bb) {
        // Checks the buffer's total limit, not the bytes remaining after the current position.
        if (bb.limit() < 14) {
            return false;
        }

        // Bits 0x04 to 0x80 of the first byte map to start, back, A, B, X and Y.
        byte b = bb.get();

        super.getAdapter().setButtonStart((b & 0x04) != 0);
        super.getAdapter().setButtonBack((b & 0x08) != 0);
        super.getAdapter().setButtonA((b & 0x10) != 0);
        super.getAdapter().setButtonB((b & 0x20) != 0);
        super.getAdapter().setButtonX((b & 0x40) != 0);
        super.getAdapter().setButtonY((b & 0x80) != 0);

        // The low nibble holds the d-pad; the upper bits hold L1, R1 and the two thumb clicks.
        b = bb.get();

        super.getAdapter().setDpadUp((b & 0x01) != 0);
        super.getAdapter().setDpadDown((b & 0x02) != 0);
        super.getAdapter().setDpadLeft((b & 0x04) != 0);
        super.getAdapter().setDpadRight((b & 0x08) != 0);
        super.getAdapter().setButtonL1((b & 0x10) != 0);
        super.getAdapter().setButtonR1((b & 0x20) != 0);

        super.getAdapter().setLeftThumb((b & 0x40) != 0);
        super.getAdapter().setRightThumb((b & 0x80) != 0);

        short lx = bb.getShort();
        short ly = bb.getShort();
        // Scales a 0–1023 value to 0–255 in int arithmetic before the byte cast. For example, 512
        // gives 127, while 1023 gives 255, which the cast turns into -1.
        super.getAdapter().setTriggers((byte)(lx * 255 / 1023), (byte)(ly * 255 / 1023));

        lx = bb.getShort();
        ly = bb.getShort();
        super.getAdapter().setLeftStick(lx, ly);

        lx = bb.getShort();
        ly = bb.getShort();
        super.getAdapter().setRightStick(lx, ly);

        return true;
    }

    public boolean initialize() {

        byte[] buffer = Arrays.copyOf(initPacket, initPacket.length);
        buffer[2] = this.sequence++;

        if (!this.getTransport().write(buffer, buffer.length)) {
            Log.d("Fizz", "doInit fail");
            return false;
        }
        return true;
    }
}
