/*
 * The send methods mirror EventCallback's shapes: one boolean per button, int pairs for sticks and
 * a byte pair for triggers. The event methods take Android's KeyEvent and MotionEvent or the SDK's
 * own keyboard and mouse event types.
 */
package com.dorvavik.sdk;

import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * The client's side of the input channel, from SwManager.getEventManager(): gamepad buttons,
 * sticks and triggers, key, mouse and touch events go to the service's event server.
 */
public abstract class EventManager {
    public abstract boolean setEventCallBack(EventCallback eventCallback);
    public abstract void sendX(boolean pressed);
    public abstract void sendY(boolean pressed);
    public abstract void sendA(boolean pressed);
    public abstract void sendB(boolean pressed);
    public abstract void sendDpadUP(boolean pressed);
    public abstract void sendDpadDown(boolean pressed);
    public abstract void sendDpadLeft(boolean pressed);
    public abstract void sendDpadRight(boolean pressed);
    public abstract void sendLeftThumbXAndY(int x, int y);
    public abstract void sendRightThumbXAndY(int x, int y);
    /**
     * Like EventCallback.onEventTrigger, both triggers go in one call as signed bytes, so a 0–255
     * value is passed as (byte) v, which holds 200 as -56.
     */
    public abstract void sendTrigger(byte left, byte right);
    public abstract void sendStart(boolean pressed);
    public abstract void sendGuide(boolean pressed);
    public abstract void sendBack(boolean pressed);
    public abstract void sendLeftThumb(boolean down);
    public abstract void sendRightThumb(boolean down);
    public abstract void sendLeftShoulder(boolean down);
    public abstract void sendRightShoulder(boolean down);
    /**
     * These take the platform's KeyEvent and MotionEvent, so events an activity receives can be
     * handed over unchanged.
     */
    public abstract boolean keyEvent(KeyEvent event);
    public abstract boolean motionEvent(MotionEvent event);
    public abstract boolean motionEventEx(MotionEvent event);
    public abstract boolean cloudMotionEvent(MotionEvent event);
    public abstract boolean cloudMotionEventEx(MotionEvent event);
    public abstract boolean keyboardEvent(IKeyboardEvent event);
    public abstract boolean mouseEvent(IMouseEvent event);
    /**
     * Takes the same hctl and keyCode pair that EventCallback.onCustomKey reports, and
     * clearCustomKey takes the hctl alone.
     */
    public abstract boolean registerCustomKey(int hctl, int keyCode);
    public abstract boolean unregisterCustomKey(int hctl, int keyCode);
    public abstract boolean clearCustomKey(int hctl);
    public abstract boolean startUsbMonitor(int vid);
    public abstract boolean stopUsbMonitor(int vid);
    public abstract boolean controllerFeedback(int hctl, byte left, byte right);
}
