/*
 * Clarity levels 1 to 5 are read by BaseVideoView.setClarity, from control messages and from the
 * bundle's videoClarity key. ControlId selects the control action.
 */
package com.dorvavik.sdk.widgets;

public class Constant {

    public static final int CONTROL_VIDEO_CLARITY_LD = 1;
    public static final int CONTROL_VIDEO_CLARITY_SD = 2;
    public static final int CONTROL_VIDEO_CLARITY_HD = 3;
    public static final int CONTROL_VIDEO_CLARITY_FULLHD = 4;
    public static final int CONTROL_VIDEO_CLARITY_AUTO = 5;

    public enum ControlId {
        CONTROL_ID_VIDEO_CLARITY(0),
        CONTROL_ID_RESERVED(1);

        private final int id;

        ControlId(int id) {
            this.id = id;
        }
    }


}
