/*
 * Filled by HidReportParser.parseReportDescriptor and read back by parseInputReport, which also
 * updates lastOn for array fields.
 */
package report;

import java.util.ArrayList;
import java.util.List;

/**
 * One Input, Output or Feature field of a HID report descriptor: where its values sit in the
 * report and which usages they carry. A variable field has one value per usage; an array field's
 * values are indexes into its usages, naming the controls that are on (pressed keys).
 */
public class ReportItem {
    public int reportId;
    public int usagePage;
    /**
     * Each usage is packed with its page in the high 16 bits and its id in the low 16.
     */
    public List<Integer> usages = new ArrayList<>();
    /**
     * A negative value makes variable values read as signed; array values have it subtracted to
     * give a usage index.
     */
    public int logicalMin;
    public int reportSize;
    public int reportCount;
    /** Offset of the first value in bits, counted after the report id byte. */
    public int bitOffset;
    public boolean array;
    /** The usages an array field reported last, to find the ones released. */
    public List<Integer> lastOn = new ArrayList<>();
}
