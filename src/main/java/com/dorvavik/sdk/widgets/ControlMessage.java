/*
 * Argument holder for ISwcpPlayer.control. BaseVideoView reads controlId and, for a clarity
 * change, arg1 as a Constant clarity level.
 */
package com.dorvavik.sdk.widgets;

public class ControlMessage {
    public Constant.ControlId controlId;
    public int arg1;
    public int arg2;
    public Object obj;

    public ControlMessage() {
    }

    public ControlMessage(Constant.ControlId controlId) {
        this.controlId = controlId;
    }

    /**
     * Use this form for clarity changes, with arg1 set to the level.
     */
    public ControlMessage(Constant.ControlId controlId, int arg1) {
        this.controlId = controlId;
        this.arg1 = arg1;
    }

    public ControlMessage(Constant.ControlId controlId, Object obj) {
        this.controlId = controlId;
        this.arg1 = arg1;
        this.obj = obj;
    }

    @Override
    public String toString() {
        return "ControlMessage{" +
                "controlId=" + controlId +
                ", arg1=" + arg1 +
                ", arg2=" + arg2 +
                ", obj=" + obj +
                '}';
    }
}
