/*
 * Reads a USB keyboard interface on its own thread. It first fetches the interface's HID
 * descriptor to learn the report descriptor's length, then fetches the report descriptor and hands
 * it to a HidReportParser. After that it loops on interrupt reads and feeds each packet to that
 * parser. The parser calls back with key events, which are checked against a bitmap of held keys
 * so that only real changes go on to HidManager and StreamSDK.
 */
package hid2;

import android.hardware.usb.UsbRequest;
import android.util.Log;

import com.dorvavik.cloudgame.StreamSDK;

import java.nio.ByteBuffer;

public class KeyboardDevice extends  HidDevice {
    /**
     * Values for the setup of a standard GET_DESCRIPTOR request to an interface; combined, the
     * request type is 0x81.
     */
    private static final int USB_DIR_IN = 0x80;
    private static final int USB_TYPE_STANDARD = 0x00;
    private static final int USB_RECIP_INTERFACE = 0x01;
    private static final int REQ_GET_DESCRIPTOR = 0x06;
    private static final int DESC_TYPE_HID = 0x21;
    private static final int DESC_TYPE_REPORT = 0x22;

    public KeyBitmap bitmap = new KeyBitmap();
    public HidReportParser reportParser;

    public KeyboardDevice(){
        if (readThread == null) {
            readThread = new ReadThread();
        }
    }

    /**
     * Flips the key's bit whatever keyState is, which works only because handleKeyEvent calls it
     * after isKeyChanged found a difference. Bits are stored high first: key 70 is word 1, bit 63
     * - 6 = 57.
     */
    public final void toggleKeyBit(int keyCode, int keyState) {
        bitmap.bits[keyCode / 64] ^= (1l << (63 - keyCode % 64));
    }

    public final void handleKeyEvent(int reportId, int keyCode, int keyState) {
        // The bitmap holds 12 * 64 = 768 codes, so anything outside 0..767 is dropped before it
        // can index past the array.
        if (keyCode < 0 || keyCode >= bitmap.bits.length * 64) {
            Log.w("jsh_hid_test", "key code out of range : " + keyCode);
            return;
        }
        // Repeated reports of a held key do nothing. A change goes first to HidManager for custom
        // combinations and to StreamSDK, then is recorded in the bitmap.
        if (isKeyChanged(keyCode, keyState)) {
            HidManager.getInstance().dispatchKey(keyCode, keyState);
            StreamSDK.getInstance().sendKeyEvent(keyCode, keyState);
            toggleKeyBit(keyCode, keyState);
        }
    }

    public final boolean parseDescriptors() {
        // ---- 1. 读 HID Descriptor (0x21) ----
        byte[] descBuffer = new byte[1024];

        // wValue carries the descriptor type in its high byte and index 0 in the low byte, and
        // wIndex selects this interface; the call waits up to 5000 ms.
        int size = connection.controlTransfer(
                USB_DIR_IN | USB_TYPE_STANDARD | USB_RECIP_INTERFACE,
                REQ_GET_DESCRIPTOR,
                (DESC_TYPE_HID << 8),
                interfaceId,
                descBuffer,
                descBuffer.length,
                5000
        );

        if (size <= 0) {
            Log.e("jsh_hid_test", "get hid descriptor failed");
            return false;
        }
        Log.d("jsh_hid_test", " get hid descriptor size : " + size);

        // Zero from parseReportSize means no report entry was found and -1 means a descriptor too
        // short; both end the setup.
        int reportSize = parseReportSize(descBuffer, size);


        Log.d("jsh_hid_test", "report descriptor size : " + reportSize);
        if (reportSize <= 0) {
            Log.e("jsh_hid_test", "parser report size fialed");
            return false;
        }

        // ---- 2. 读 Report Descriptor (0x22) ----
        byte[] reportDesc = descBuffer;

        // Reuses the same buffer and asks only for the length the HID descriptor gave.
        int reportLen = connection.controlTransfer(
                USB_DIR_IN | USB_TYPE_STANDARD | USB_RECIP_INTERFACE,
                REQ_GET_DESCRIPTOR,
                (DESC_TYPE_REPORT << 8),
                interfaceId,
                reportDesc,
                reportSize,
                5000
        );

        if (reportLen <= 0) {
            Log.e("jsh_hid_test", "get hid descriptor failed");
            return false;
        }

        dumpData(reportDesc, reportLen);
        // The parser is made once per device and wired to reportCallback, which routes its key
        // events to handleKeyEvent.
        if (reportParser == null) {
            reportParser = new HidReportParser();
            reportParser.setReportCallback(reportCallback);
        }

        Log.d("jsh_hid_test", "begin parse report");
        // 这就是 HID Report Descriptor 的完整二进制内容
        return reportParser.parseReportDescriptor(this, reportDesc, reportLen);
    }

    /**
     * Logs the bytes in lowercase hex without zero padding, eight to a line, then the remaining
     * one to seven on a last line; 19 bytes, for example, give two full lines and one of three.
     */
    public void dumpData(byte[] descBuffer, int i) {
        int byteIndex = 0;
        Log.d("jsh_hid_test", "dump data:\n");
        while ((byteIndex + 8) <= i) {
            String buffer =
                    Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                            Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " ";
            Log.d("jsh_hid_test", buffer);
        }

        if (byteIndex >= i) {
            return;
        }

        switch (i - byteIndex) {
            case 1:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex] & 0xFF));
                break;
            case 2:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " ");
                break;
            case 3:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF));
                break;
            case 4:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF));
                break;
            case 5:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF));
                break;
            case 6:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF));
                break;
            case 7:
                Log.d("jsh_hid_test", Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF) + " " +
                        Integer.toHexString(descBuffer[byteIndex++] & 0xFF));
                break;
        }

        return;
    }

    /**
     * Reads a HID class descriptor: length, type, two version bytes, country code and the count of
     * class descriptors, then a type byte and a little-endian two-byte length for each. It returns
     * the length of the first entry of type 0x22, 0 if none is seen, and -1 for fewer than 9
     * bytes.
     */
    public final int parseReportSize(byte[] buffer, int size) {
        if (size < 9) {
            Log.e("jsh_hid_test", "Hid descriptor buffer invalid");
            return -1;
        }

        int index = 0;
        int reportLen = 0;

        int len = buffer[index];
        Log.d("jsh_hid_test", "length : " + len);
        ++index;

        Log.d("jsh_hid_test", "descriptor type : " + Integer.toHexString(buffer[index]));
        ++index;

        Log.d("jsh_hid_test", "bc,HID : " + Integer.toHexString(buffer[index]) + Integer.toHexString(buffer[index + 1]));
        index += 2;

        int countrycode = buffer[index];
        Log.d("jsh_hid_test", "bCountrycode : " + countrycode);
        ++index;

        int bNumberOfDescriptor = buffer[index];
        Log.d("jsh_hid_test", "bNumberDescriptor : " + bNumberOfDescriptor);
        ++index;

        for (int i = 0; i < bNumberOfDescriptor; ++i) {

            if (index >= size) {
                break;
            }

            Log.d("jsh_hid_test", "bDescriptor type : " + buffer[index]);
            ++index;

            // Bytes 0x3F 0x00 after the type give 0x003F, a length of 63.
            int reportDescLen = (buffer[index] & 0xFF) | ((buffer[index + 1] & 0xFF) << 8);

            Log.d("jsh_hid_test", "descriptor length : " + (reportDescLen & 0XFFFF));
            index += 2;

            // After the two length bytes, index has moved three past this entry's type byte.
            if (buffer[index - 3] == 0x22) {
                reportLen = reportDescLen;
                break;
            }
        }

        return reportLen;
    }

    public final boolean isKeyChanged(int keyCode, int keyState) {
        return keyState != ((bitmap.bits[keyCode / 64] >> (63 - keyCode % 64)) & 1l);
    }

    /**
     * One UsbRequest and one buffer serve every read. Each pass queues the request and blocks in
     * requestWait until some request on the connection completes.
     */
    public final void readLoop() {
        ByteBuffer buffer;
        buffer = ByteBuffer.allocate(maxPacketSize);
        request = new UsbRequest();
        request.initialize(connection, endpoint);
        while (running) {
            request.queue(buffer, maxPacketSize);
            try {
                // Only the completion of this device's own request is parsed, and the whole buffer
                // of maxPacketSize bytes goes to the parser.
                if (connection.requestWait() == request) {
                    byte[] data = buffer.array();
                    reportParser.parseInputReport(data, data.length);
                }
            } catch (Exception ex) {
                // A failed wait is logged and the loop carries on until running is cleared.
                Log.d("jsh_hid_test", "keyboard device read timeout : " + deviceId);
            }
        }
        // Closed here, on the read thread, only after the loop has ended.
        request.close();
    }

    /**
     * Runs descriptor setup before any read. If it fails, the thread ends and the device stays in
     * the manager's list without reading.
     */
    public class ReadThread extends Thread {
        @Override
        public void run() {

            if (!parseDescriptors()) {
                return;
            }

            if (endpoint == null || maxPacketSize < 0) {
                Log.e("jsh_hid_test", "why endpoint is null");
                return;
            }
            readLoop();
        }
    }


    public HidReportParser.ReportCallback reportCallback = new HidReportParser.ReportCallback() {
        @Override
        public void onKeyEvent(int reportId, int code, int keyState) {
            handleKeyEvent(reportId, code, keyState);
        }
    };

    // one bit per key code, set while the key is reported as pressed
    public class KeyBitmap {
        public long[] bits;

        public KeyBitmap() {
            bits = new long[12];
        }
    }


}
