/*
 * Forwards key events to a KeyboardAdapter, which the constructor registers with StreamSDK. A
 * press is sent as 1 and any other action as 0. Volume keys return false so the system still
 * handles them, and every other key is reported as consumed.
 */
package app.input;

import android.view.KeyEvent;

import com.dorvavik.cloudgame.StreamSDK;

import app.input2.KeyboardAdapter;

public class KeyboardHandler extends InputHandler {

    public KeyboardAdapter keyboard = new KeyboardAdapter();

    public KeyboardHandler() {
        StreamSDK.getInstance().setKeyboardAdapter(keyboard);
    }

    @Override
    public boolean onKeyEvent(KeyEvent ev) {
        if(ev.getKeyCode() == KeyEvent.KEYCODE_VOLUME_DOWN || ev.getKeyCode() == KeyEvent.KEYCODE_VOLUME_UP)
        {
            return false;
        }
        if (ev.getAction() == KeyEvent.ACTION_DOWN) {

            return sendKey(ev.getKeyCode(), true);
        } else {
            return sendKey(ev.getKeyCode(), false);
        }
    }

    public final boolean sendKey(int keyCode, boolean down){
        keyboard.sendKey(keyCode, down?1:0);
        return true;
    }
}
