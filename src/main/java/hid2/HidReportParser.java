/*
 * Works in two phases that share state through the fields. parseReportDescriptor records the
 * HidDevice, fills its items with the input fields and its keyMaps with every usage that map
 * assigns an event, and notes whether reports carry an id byte. parseInputReport then reads each
 * matching item's values with bits and passes them through send, which drops usages without a
 * mapping. Nothing is decoded until a descriptor has been parsed and a callback set.
 */
package hid2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import report.ReportItem;
import report.ReportListener;
import report.ReportUsage;

/**
 * Reads a HID report descriptor into the device's items and usage maps, then decodes its input
 * reports into input events, with the codes of the Linux input layer: buttons 272 (BTN_MOUSE) and
 * up, keys by the USB keyboard table, relative axes X 0, Y 1, wheel 8.
 */
public class HidReportParser {

    /** Gets every event; keys and buttons also come, with the report id, to onKeyEvent. */
    public interface ReportCallback extends ReportListener {
        default void onReportEvent(int type, int code, int value) {
        }

        default void onKeyEvent(int reportId, int code, int keyState) {
        }
    }

    /** Key codes of the keyboard page's usages 0x00..0x63 (0: none). */
    private static final int[] KEYS = {
            0, 0, 0, 0, 30, 48, 46, 32, 18, 33, 34, 35, 23, 36, 37, 38,
            50, 49, 24, 25, 16, 19, 31, 20, 22, 47, 17, 45, 21, 44, 2, 3,
            4, 5, 6, 7, 8, 9, 10, 11, 28, 1, 14, 15, 57, 12, 13, 26,
            27, 43, 43, 39, 40, 41, 51, 52, 53, 58, 59, 60, 61, 62, 63, 64,
            65, 66, 67, 68, 87, 88, 99, 70, 119, 110, 102, 104, 111, 107, 109, 106,
            105, 108, 103, 69, 98, 55, 74, 78, 96, 79, 80, 81, 75, 76, 77, 71,
            72, 73, 82, 83};
    /** Usages 0xE0..0xE7: left ctrl, shift, alt, meta, then the right ones. */
    private static final int[] MODIFIERS = {29, 42, 56, 125, 97, 54, 100, 126};

    private ReportCallback callback;
    private HidDevice device;
    /**
     * Set when the descriptor has any Report ID item; then every input report starts with its id
     * byte.
     */
    private boolean hasReportIds;

    public void setReportCallback(ReportCallback callback) {
        this.callback = callback;
    }

    /**
     * Walks the descriptor's short items. Global items set the state of the fields that follow,
     * local ones (usages) only that of the next main item. Returns false for a descriptor that
     * holds no input field.
     */
    public boolean parseReportDescriptor(HidDevice device, byte[] desc, int length) {
        this.device = device;
        hasReportIds = false;
        device.items.clear();
        int usagePage = 0, logicalMin = 0, reportSize = 0, reportCount = 0, reportId = 0;
        int usageMin = -1;
        List<Integer> usages = new ArrayList<>();
        // Next free bit per report, keyed as type << 8 | id: Input id 1 is 0x001, Output id 1 is
        // 0x101.
        Map<Integer, Integer> offsets = new HashMap<>();
        int i = 0;
        while (i < length) {
            int prefix = desc[i] & 0xff;
            if (prefix == 0xfe) { // long item: size byte, tag byte, data
                i += 3 + (i + 1 < length ? desc[i + 1] & 0xff : 0);
                continue;
            }
            // The low two bits give the size, 3 meaning 4 bytes: 0x05 has size 1, type 1 and tag
            // 0, so 0x05 0x01 sets usage page 1.
            int size = (prefix & 3) == 3 ? 4 : prefix & 3;
            int type = (prefix >> 2) & 3;
            int tag = prefix >> 4;
            if (i + size >= length) break;
            int data = 0;
            for (int b = 0; b < size; b++) {
                data |= (desc[i + 1 + b] & 0xff) << (8 * b);
            }
            // Sign-extends by the item's size: a one-byte logical minimum of 0x81 reads as -127.
            int signed = size == 1 ? (byte) data : size == 2 ? (short) data : data;
            i += 1 + size;
            if (type == 1) { // global
                switch (tag) {
                    case 0: usagePage = data; break;
                    case 1: logicalMin = signed; break;
                    case 7: reportSize = data; break;
                    case 8: reportId = data; hasReportIds = true; break;
                    case 9: reportCount = data; break;
                }
            } else if (type == 2) { // local
                if (tag == 0) {
                    usages.add(data);
                } else if (tag == 1) {
                    usageMin = data;
                } else if (tag == 2 && usageMin >= 0) {
                    // Expands the pending minimum into every usage up to this maximum: minimum 1
                    // and maximum 8 add usages 1 to 8.
                    for (int u = usageMin; u <= data; u++) usages.add(u);
                    usageMin = -1;
                }
            } else if (type == 0) { // main
                if (tag == 8 || tag == 9 || tag == 11) {
                    int reportType = tag == 8 ? 0 : tag == 9 ? 1 : 2;
                    int key = reportType << 8 | reportId;
                    // The field starts where the previous one of this type and id ended; padding
                    // fields advance the offset too.
                    int offset = offsets.containsKey(key) ? offsets.get(key) : 0;
                    offsets.put(key, offset + reportSize * reportCount);
                    if ((data & 1) == 0 && !usages.isEmpty()) { // not a constant (padding) field
                        ReportItem item = new ReportItem();
                        item.reportId = reportId;
                        item.usagePage = usagePage;
                        item.logicalMin = logicalMin;
                        item.reportSize = reportSize;
                        item.reportCount = reportCount;
                        item.bitOffset = offset;
                        item.array = (data & 2) == 0;
                        for (int u : usages) {
                            // A four-byte usage carries its own page in the high 16 bits; shorter
                            // ones use the current usage page.
                            int page = u > 0xffff ? u >>> 16 : usagePage;
                            item.usages.add(page << 16 | (u & 0xffff));
                            ReportUsage mapped = map(page, u & 0xffff);
                            if (mapped != null) device.keyMaps[reportType].put(ReportUsage.key(page, u & 0xffff), mapped);
                        }
                        // Output and Feature fields still add their usages to keyMaps but are not
                        // kept as items, so only Input fields are decoded.
                        if (reportType == 0) device.items.add(item);
                    }
                }
                // Local state applies to one main item only, so it is dropped after every main
                // item, collections included.
                usages.clear();
                usageMin = -1;
            }
        }
        return !device.items.isEmpty();
    }

    /**
     * Decodes one input report and ends it with a type 0 event. With report ids the first byte
     * selects the fields; bytes past length read as zero.
     */
    public void parseInputReport(byte[] data, int length) {
        if (device == null || callback == null) return;
        // Without report ids every item has id 0 and reading starts at bit 0; with them bit 8 is
        // the first field bit.
        int reportId = hasReportIds ? data[0] & 0xff : 0;
        int base = hasReportIds ? 8 : 0;
        for (ReportItem item : device.items) {
            if (item.reportId != reportId) continue;
            if (!item.array) {
                for (int n = 0; n < item.reportCount; n++) {
                    int value = bits(data, length, base + item.bitOffset + n * item.reportSize, item.reportSize, item.logicalMin < 0);
                    // Value n uses usage n, and the last usage repeats when there are fewer: with
                    // 2 usages and a count of 3, the third value gets the second usage.
                    send(item, item.usages.get(Math.min(n, item.usages.size() - 1)), value);
                }
                continue;
            }
            List<Integer> on = new ArrayList<>();
            for (int n = 0; n < item.reportCount; n++) {
                // An array value minus logicalMin indexes the usages; values outside the list are
                // skipped, and duplicates count once.
                int index = bits(data, length, base + item.bitOffset + n * item.reportSize, item.reportSize, false) - item.logicalMin;
                if (index >= 0 && index < item.usages.size() && !on.contains(item.usages.get(index))) on.add(item.usages.get(index));
            }
            // Releases (value 0) go out before presses, and usages still held are sent with 1
            // again on every report.
            for (int u : item.lastOn) {
                if (!on.contains(u)) send(item, u, 0);
            }
            for (int u : on) {
                send(item, u, 1);
            }
            item.lastOn = on;
        }
        callback.onReportEvent(0, 0, 0);
    }

    private void send(ReportItem item, int usage, int value) {
        // Looks only in the Input map, keyed like ReportUsage.key from the page and id packed in
        // the usage.
        ReportUsage mapped = device.keyMaps[0].get(ReportUsage.key(usage >>> 16, usage & 0xffff));
        if (mapped == null) return;
        callback.onReportEvent(mapped.type, mapped.code, value);
        if (mapped.type == 1) callback.onKeyEvent(item.reportId, mapped.code, value);
    }

    /** Reads size bits (little-endian, from bit offset) as an unsigned or sign-extended value. */
    private static int bits(byte[] data, int length, int offset, int size, boolean signed) {
        int value = 0;
        for (int b = 0; b < size; b++) {
            int bit = offset + b;
            if (bit / 8 < length && (data[bit / 8] >> (bit % 8) & 1) != 0) value |= 1 << b;
        }
        // 8 bits of 0xFE give 254 - 256 = -2; a 32-bit read already carries its sign in bit 31.
        if (signed && size < 32 && (value & 1 << (size - 1)) != 0) value -= 1 << size;
        return value;
    }

    private static ReportUsage map(int page, int usage) {
        if (page == 0x01 && (usage == 0x30 || usage == 0x31 || usage == 0x38)) {
            return new ReportUsage(page, usage, 2, usage == 0x30 ? 0 : usage == 0x31 ? 1 : 8);
        }
        if (page == 0x09 && usage >= 1 && usage <= 16) {
            return new ReportUsage(page, usage, 1, 272 + usage - 1);
        }
        if (page == 0x07) {
            // Usages past the table and outside the modifier range get 0, and 0 means the usage
            // has no event.
            int code = usage < KEYS.length ? KEYS[usage] : usage >= 0xe0 && usage <= 0xe7 ? MODIFIERS[usage - 0xe0] : 0;
            return code == 0 ? null : new ReportUsage(page, usage, 1, code);
        }
        return null;
    }
}
