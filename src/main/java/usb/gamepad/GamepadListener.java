/*
 * Receives gamepad input events. In QanbaDevice, each button method gets true on every report
 * where its bit is set and false once when it clears. Stick, trigger and battery-voltage values
 * are passed as read.
 */
package usb.gamepad;

public interface GamepadListener {
    void onEventButtonA(boolean isPress);
    void onEventButtonB(boolean isPress);
    void onEventButtonX(boolean isPress);
    void onEventButtonY(boolean isPress);
    void onEventDpadUp(boolean isPress);
    void onEventDpadDown(boolean isPress);
    void onEventDpadLeft(boolean isPress);
    void onEventDpadRight(boolean isPress);
    void onEventButtonStart(boolean isPress);
    void onEventButtonBack(boolean isPress);
    void onEventButtonL1(boolean isPress);
    void onEventButtonR1(boolean isPress);
    void onEventButtonHome(boolean isPress);
    void onLeftStick(short lx,short ly);
    void onEventTrigger(byte z,byte rz);
    void onRightStick(short rx,short ry);
    /**
     * QanbaDevice computes voltage as the raw byte times 6/255, so 0xFF gives 6.0 and 0x80 gives
     * about 3.01.
     */
    void onControllerVoltage(int playerIndex, float voltage);
    boolean onUsbRequestPermissionFail(int vid,int pid);
    void onCustomKey(int Key,int keyAction);
}
