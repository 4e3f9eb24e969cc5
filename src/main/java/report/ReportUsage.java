/*
 * Instances are immutable, and key builds the lookup string for a page and usage pair.
 */
package report;

/**
 * A HID usage (page and id; pages 0x01 desktop, 0x07 keyboard, 0x09 button) and the input event
 * it is turned into: type 1 a key or button, type 2 a relative axis, with the event's code.
 */
public class ReportUsage {
    public final int page;
    public final int usage;
    public final int type;
    public final int code;

    public ReportUsage(int page, int usage, int type, int code) {
        this.page = page;
        this.usage = usage;
        this.type = type;
        this.code = code;
    }

    public static String key(int page, int usage) {
        // Lowercase hex without padding, joined by a colon: page 0x09 and usage 1 give "9:1".
        return Integer.toHexString(page) + ":" + Integer.toHexString(usage);
    }
}
