/*
 * Routes Android input events through the shared static instance to the first registered
 * InputHandler that matches the event's device or source. Handlers are tried in registration
 * order, so the earlier one wins when several match. Gamepad add and remove notices go to the
 * first handler whose device id is DEFAULT_DEVICE, which is cast to GamepadHandler. Events without
 * a device return false before any matching.
 */
package app.input;

import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;

import sdk.util.SdkLogger;

import java.util.ArrayList;

public class InputDispatcher {

    public ArrayList<InputHandler> handlers = new ArrayList<>();
    public static InputDispatcher instance = new InputDispatcher();

    public static InputDispatcher getInstance(){
        return instance;
    }

    /**
     * Matches when the product and vendor ids both equal the device's, when the sources are equal,
     * or when every bit of the event's source is also set in the handler's source; a handler
     * registered with several source flags therefore matches an event carrying only one of them.
     */
    public final InputHandler findHandler(InputEvent ev) {
        for(InputHandler handler : handlers){
            if ((handler.getProductId() == ev.getDevice().getProductId()
                    && handler.getVendorId() == ev.getDevice().getVendorId()
                    || handler.getSource() == ev.getSource())
                    || (ev.getSource() & handler.getSource()) == ev.getSource()) {
                return handler;
            }
        }
        return null;
    }

    public void onGamepadAdded(int deviceid){
        for(InputHandler handler : handlers){
            // Only the first handler with this id is used; the cast fails if that handler is not a
            // GamepadHandler, and with no such handler the notice is ignored.
            if(handler.getDeviceId() == InputHandler.DEFAULT_DEVICE){
                ((GamepadHandler)handler).addGamepad(deviceid);
                break;
            }
        }
    }

    public void onGamepadRemoved(int deviceid){
        for(InputHandler handler : handlers){
            if(handler.getDeviceId() == InputHandler.DEFAULT_DEVICE){
                ((GamepadHandler)handler).removeGamepad(deviceid);
                break;
            }
        }
    }

    public void register(InputHandler handler){
        handlers.add(handler);
    }

    public  boolean dispatchKeyEvent(KeyEvent ev) {
        // findHandler reads ids from the device, so events with no device are rejected first.
        if(ev.getDevice() == null) {
            return false;
        }
        InputHandler handler = findHandler(ev);
        if (handler != null) {
            return handler.onKeyEvent(ev);
        }
        return false;
    }

    public  boolean dispatchGenericMotionEvent(MotionEvent ev) {
        if(ev.getDevice() == null) {
            return false;
        }
        InputHandler handler = findHandler(ev);
        if (handler != null) {
            SdkLogger.logDebug("kdr", "genericMotionEvent ---");
            return handler.onGenericMotionEvent(ev);
        }
        return false;
    }

    /**
     * Hover events use the same matching as the other dispatch methods.
     */
    public  boolean dispatchHoverEvent(MotionEvent ev) {
        if(ev.getDevice() == null) {
            return false;
        }
        InputHandler handler = findHandler(ev);
        if (handler != null) {
            SdkLogger.logDebug("kdr", "genericMotionEvent ---");
            return handler.onHoverEvent(ev);
        }
        return false;
    }

}
