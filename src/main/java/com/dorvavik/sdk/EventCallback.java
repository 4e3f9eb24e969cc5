/*
 * Each pad button has its own method taking one boolean, sticks come as int pairs and triggers as
 * a byte pair, the same shapes EventManager sends. Because calls run on binder threads, work that
 * touches views must be handed to the main thread.
 */
package com.dorvavik.sdk;

/**
 * The client's receiver of controller events from the service (USB and HID pads, custom keys),
 * set through EventManager.setEventCallBack. Calls arrive on binder threads.
 */
public abstract class EventCallback {
    public abstract void onEventDpadUp(boolean press);
    public abstract void onEventDpadRight(boolean press);
    public abstract void onEventDpadLeft(boolean press);
    public abstract void onEventDpadDown(boolean press);
    public abstract void onEventButtonHome(boolean press);
    public abstract void onEventButtonBack(boolean press);
    public abstract void onEventButtonY(boolean press);
    public abstract void onEventButtonX(boolean press);
    public abstract void onEventButtonStart(boolean press);
    public abstract void onEventButtonR1(boolean press);
    public abstract void onEventButtonL1(boolean press);
    public abstract void onEventButtonB(boolean press);
    public abstract void onEventButtonA(boolean press);
    /**
     * Both triggers arrive in one call, each as a signed Java byte, so values above 127 appear
     * negative unless masked with 0xFF.
     */
    public abstract void onEventTrigger(byte left, byte right);
    public abstract void onEventRightThumb(int x, int y);
    public abstract void onEventLeftThumb(int x, int y);
    public abstract void onControllerVoltage(int hctl, float voltage);
    public abstract void onCustomKey(int hctl, int keyCode);
    public abstract boolean onUsbRequestPermissionFail(int vid, int pid);
}
