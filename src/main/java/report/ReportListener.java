/*
 * HidReportParser.ReportCallback extends it with default methods, and parseInputReport makes the
 * calls.
 */
package report;

/**
 * Receives the input events decoded from a HID device's reports: type 0 the end of a report, type
 * 1 a key or button (value 1 down, 0 up), type 2 a relative axis move.
 */
public interface ReportListener {
    void onReportEvent(int type, int code, int value);
}
