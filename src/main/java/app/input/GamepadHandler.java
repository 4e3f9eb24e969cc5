/*
 * Turns Android gamepad key and motion events into calls on per-slot GamepadAdapter objects. Each
 * event's device id is turned into a string and looked up in DeviceManager.slotsByDeviceId, and
 * that slot number indexes the gamepads map that addGamepad and removeGamepad maintain. Key events
 * go through dispatchKey. Motion events always update both sticks, and update the hat and triggers
 * only when the device reports those axes. L2 and R2 presses go through sendRumble, which keeps
 * the static leftRumble and rightRumble values shared by every instance.
 */
package app.input;

import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dorvavik.cloudgame.StreamSDK;

import app.input2.GamepadAdapter;

import hid.DeviceManager;

import sdk.util.SdkLogger;

import java.util.HashMap;

/**
 * Feeds gamepad input into per-slot adapters; slots come from DeviceManager.slotsByDeviceId, keyed
 * by the device id as a string.
 */
public class GamepadHandler extends InputHandler {

    /**
     * Keyed by the id passed to addGamepad, while lookups use the DeviceManager slot, so an
     * adapter must be stored under that slot number before its events arrive; get otherwise
     * returns null.
     */
    public  HashMap<Integer, GamepadAdapter> gamepads=new HashMap<>();
    /**
     * Each holds the last value sent for its side, 0 or 255, so changing one side resends the
     * other side's value unchanged.
     */
    public static int leftRumble,rightRumble;

    {
        // DEFAULT_DEVICE is the marker InputDispatcher.onGamepadAdded and onGamepadRemoved look
        // for before casting a handler to this type.
        setDeviceId(InputHandler.DEFAULT_DEVICE);
    }

    public GamepadHandler(){

    }

    @Override
    public boolean onKeyEvent(KeyEvent ev) {
        // A device with no slot is not a registered pad; returning false leaves the event
        // unhandled.
        Integer slot = DeviceManager.slotsByDeviceId.get(String.valueOf(ev.getDevice().getId()));
        if (null == slot){
            return false;
        }
        // Only ACTION_DOWN counts as a press; any other action is sent as a release.
        if (ev.getAction() == KeyEvent.ACTION_DOWN){
            return dispatchKey(slot, ev.getKeyCode(),true);
        }  else {
            return dispatchKey(slot, ev.getKeyCode(), false);
        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        Integer slot = DeviceManager.slotsByDeviceId.get(String.valueOf(ev.getDevice().getId()));
        Log.d("Brix","ev.getDevice.getid: "+ev.getDevice().getId());
        Log.d("Brix","genericMotionEvent: "+slot);
        if (null == slot){
            return false;
        }
        // Sticks are pushed on every motion event; hat and triggers only when the device reports
        // those axes, so each call overwrites the previous state.
        handleSticks(ev, slot);
        if (ev.getDevice().getMotionRange(MotionEvent.AXIS_HAT_X) != null
                || ev.getDevice().getMotionRange(MotionEvent.AXIS_HAT_Y) != null) {
            handleHat(ev, slot);
        }
        if (ev.getDevice().getMotionRange(MotionEvent.AXIS_BRAKE) != null
                || ev.getDevice().getMotionRange(MotionEvent.AXIS_GAS) != null) {
            handleTriggers(ev, slot);
        }
        // Once a slot is found, the event is reported as consumed even if no axis changed.
        return true;
    }

    /**
     * Maps the pressed state to 0xff or 0x00 and sends both sides together; (byte)0xff is -1, so
     * pressing L2 while R2 is held calls setTriggers(-1, -1).
     */
    public final void sendRumble(int slot,boolean left,boolean value){
        int res;
        if (left) {
            res =value ? 0xff:0x00;
            leftRumble=res;
            gamepads.get(slot).setTriggers((byte)res,(byte)rightRumble);
        } else {
            res =value? 0xff:0x00;
            rightRumble=res;
            gamepads.get(slot).setTriggers((byte)leftRumble,(byte)res);
        }
    }

    /**
     * Returns true for mapped keys and false for unmapped ones, so the caller can pass the latter
     * on.
     */
    public final boolean dispatchKey(int slot,int keyCode, boolean value)
    {
        SdkLogger.logDebug("kdr", "mapKeycode : " + keyCode + "down : " + value);
        switch (keyCode){
            case KeyEvent.KEYCODE_DPAD_UP:
                gamepads.get(slot).setDpadUp(value);
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                gamepads.get(slot).setDpadDown(value);
                break;
            case KeyEvent.KEYCODE_DPAD_LEFT:
                gamepads.get(slot).setDpadLeft(value);
                break;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                gamepads.get(slot).setDpadRight(value);
                break;
            // SELECT is consumed and logged but changes no adapter state.
            case KeyEvent.KEYCODE_BUTTON_SELECT:
                Log.d("Brix","SELECT");
                break;
            case KeyEvent.KEYCODE_BACK:
                gamepads.get(slot).setButtonBack(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_Y:
                gamepads.get(slot).setButtonY(value);
                break;
            // L2 and R2 go through sendRumble rather than a button setter.
            case KeyEvent.KEYCODE_BUTTON_L2:
                sendRumble(slot,true,value);
                break;
            case KeyEvent.KEYCODE_BUTTON_R2:
                sendRumble(slot,false,value);
                break;
            case KeyEvent.KEYCODE_BUTTON_X:
                gamepads.get(slot).setButtonX(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_B:
                gamepads.get(slot).setButtonB(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_A:
                gamepads.get(slot).setButtonA(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_L1:
                gamepads.get(slot).setButtonL1(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_R1:
                gamepads.get(slot).setButtonR1(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBL:
                gamepads.get(slot).setLeftThumb(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_THUMBR:
                gamepads.get(slot).setRightThumb(value);
                break;
            case KeyEvent.KEYCODE_BUTTON_START:
                gamepads.get(slot).setButtonStart(value);
                break;
            default:
                Log.d("Brix","unknow:"+keyCode);
                return false;
        }
        return true;
    }


    /**
     * A nonzero value sets only the matching direction; both directions on an axis are cleared
     * only when that axis reads exactly 0.
     */
    public final boolean handleHat(MotionEvent ev, int slot)
    {
        float hat_x=ev.getAxisValue(MotionEvent.AXIS_HAT_X);
        float hat_y=ev.getAxisValue(MotionEvent.AXIS_HAT_Y);

        if(hat_x > 0.0f) {
            gamepads.get(slot).setDpadRight(true);
        }else if (hat_x < 0.0f) {
            gamepads.get(slot).setDpadLeft(true);
        } else {
            gamepads.get(slot).setDpadLeft(false);
            gamepads.get(slot).setDpadRight(false);
        }

        // A positive hat Y is treated as down and a negative one as up.
        if(hat_y > 0.0f) {
            gamepads.get(slot).setDpadDown(true);
        }else if (hat_y < 0.0f) {
            gamepads.get(slot).setDpadUp(true);
        } else {
            gamepads.get(slot).setDpadUp(false);
            gamepads.get(slot).setDpadDown(false);
        }

        return true;
    }

    /**
     * Reads the motion range of AXIS_X, AXIS_Y, AXIS_Z and AXIS_RZ without a null check, so the
     * device must report all four.
     */
    public final boolean handleSticks(MotionEvent ev, int slot)
    {
        float lX=ev.getAxisValue(MotionEvent.AXIS_X);
        float lY=ev.getAxisValue(MotionEvent.AXIS_Y);

        float rX=ev.getAxisValue(MotionEvent.AXIS_Z);
        float rY=ev.getAxisValue(MotionEvent.AXIS_RZ);
        // Readings inside the axis's flat band are zeroed as a dead zone.
        lX=Math.abs(lX)<ev.getDevice().getMotionRange(MotionEvent.AXIS_X).getFlat()?0:lX;
        lY=Math.abs(lY)<ev.getDevice().getMotionRange(MotionEvent.AXIS_Y).getFlat()?0:lY;
        rX=Math.abs(rX)<ev.getDevice().getMotionRange(MotionEvent.AXIS_Z).getFlat()?0:rX;
        rY=Math.abs(rY)<ev.getDevice().getMotionRange(MotionEvent.AXIS_RZ).getFlat()?0:rY;
        // Scales the -1..1 range to short and negates Y so up is positive; for example lY = -0.5
        // gives (short)16383.5 = 16383.
        gamepads.get(slot).setLeftStick((short)(lX*Short.MAX_VALUE),(short)(lY*Short.MAX_VALUE*-1));
        gamepads.get(slot).setRightStick((short)(rX*Short.MAX_VALUE),(short)(rY*Short.MAX_VALUE*-1));
        return true;
    }

    public final boolean handleTriggers(MotionEvent ev, int slot)
    {
        float lt=ev.getAxisValue(MotionEvent.AXIS_BRAKE);
        float rt=ev.getAxisValue(MotionEvent.AXIS_GAS);
        // Scales the 0..1 range to 0..255 before the byte cast; 0.5 gives 127, and 1.0 gives 255,
        // which is stored as -1.
        gamepads.get(slot).setTriggers((byte)(lt*255),(byte)(rt*255));
        return true;
    }

    /**
     * Adding the same id again replaces the map entry; the newest adapter is also passed to
     * StreamSDK.
     */
    public  void addGamepad(int deviceid)
    {
        GamepadAdapter gamepadAdapter = new GamepadAdapter(deviceid);
        gamepads.put(Integer.valueOf(deviceid), gamepadAdapter);
        StreamSDK.getInstance().setGamepadAdpter(gamepadAdapter);
    }

    public  void removeGamepad(int deviceid)
    {
        // Only drops the map entry; an unknown id leaves the map unchanged.
        gamepads.remove(Integer.valueOf(deviceid));
    }
}
