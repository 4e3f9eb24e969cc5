/*
 * Converts mouse motion and key events into calls on a MouseAdapter, which the constructor
 * registers with StreamSDK. Movement becomes relative deltas from the position kept in lastX and
 * lastY, and 0,0 means no previous position. BACK and MENU act as the right and middle buttons,
 * and while either is held, primary button events are not sent. Below API 26, plain DOWN, UP and
 * MOVE are handled as left clicks and moves. onGenericMotionEvent returns false on every path.
 */
package app.input;

import android.os.Build;
import android.util.Log;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dorvavik.cloudgame.StreamSDK;

import app.input2.MouseAdapter;

public class MouseHandler extends InputHandler {

    public float lastX = 0;
    public float lastY = 0;
    public MouseAdapter mouse = new MouseAdapter();


    public MouseHandler(){
        StreamSDK.getInstance().setMouseAdapter(mouse);
    }

    @Override
    public boolean onKeyEvent(KeyEvent ev)
    {
        if(ev.getAction() == KeyEvent.ACTION_DOWN)
        {
            return handleKey(ev.getKeyCode(), true);
        }else
        {
            return handleKey(ev.getKeyCode(), false);

        }
    }

    @Override
    public boolean onGenericMotionEvent(MotionEvent ev) {
        if (Build.VERSION.SDK_INT < 26){
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                mouse.sendLeftButton(true);
            } else if (ev.getAction() == MotionEvent.ACTION_UP) {
                mouse.sendLeftButton(false);
            } else if (ev.getAction() == MotionEvent.ACTION_MOVE){
                // The first move only records the position; for example, last (100, 50) and new
                // (103.7, 48.2) give a move of (3, -1), because each difference is truncated.
                if(lastX == 0 && lastY == 0){
                    lastX = ev.getX();
                    lastY = ev.getY();
                }else{
                    int mx = (int)(ev.getX() - lastX);
                    int my = (int)(ev.getY() - lastY);
                    lastX = ev.getX();
                    lastY = ev.getY();
                    mouse.move(mx, my);
                    // Returning here keeps the later ACTION_MOVE branch from moving the pointer a
                    // second time.
                    return false;
                }
            }
        }
        if(ev.getAction() == MotionEvent.ACTION_BUTTON_PRESS)
        {
            // Primary button presses and releases are dropped while BACK or MENU is held down.
            if(backReleased && menuReleased) {
                mouse.sendLeftButton(true);
            }
        }
        else if(ev.getAction() == MotionEvent.ACTION_BUTTON_RELEASE)
        {
            if(backReleased && menuReleased) {
                mouse.sendLeftButton(false);
            }
        }
        else if(ev.getAction() == MotionEvent.ACTION_SCROLL)
        {
            // A scroll event with vertical movement sends one fixed step of 120, down for a negative
            // axis value and up for a positive one.
            if(ev.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0)
                mouse.scroll(-120);
            else if(ev.getAxisValue(MotionEvent.AXIS_VSCROLL) > 0)
                mouse.scroll(120);
        }
        else if(ev.getAction() == MotionEvent.ACTION_HOVER_MOVE)
        {
            if(lastX == 0 && lastY == 0){
                lastX = ev.getX();
                lastY = ev.getY();
            }else{
                int mx = (int)(ev.getX() - lastX);
                int my = (int)(ev.getY() - lastY);
                lastX = ev.getX();
                lastY = ev.getY();
                mouse.move(mx, my);
            }
        }
        else  if(ev.getAction() == MotionEvent.ACTION_MOVE)
        {
            // For a relative mouse, the current and historical samples are summed into one move;
            // for example, history X values 2 and 3 plus current 1 move by 6.
            if(ev.getSource() == InputDevice.SOURCE_MOUSE_RELATIVE){
                float mx = accumulateX(ev);
                float my = accumulateY(ev);
                mouse.move((int)mx, (int)my);
                lastX = (int)ev.getX();
                lastY = (int)ev.getY();
            } else if (Build.VERSION.SDK_INT >= 26){
                if(lastX == 0 && lastY == 0){
                    lastX = ev.getX();
                    lastY = ev.getY();
                }else{
                    int mx = (int)(ev.getX() - lastX);
                    int my = (int)(ev.getY() - lastY);
                    lastX = (int)ev.getX();
                    lastY = (int)ev.getY();
                    mouse.move(mx, my);
                }
            }
        }
        return false;
    }

    /**
     * Cleared while BACK or MENU is held and set again on release.
     */
    public boolean backReleased = true;
    public boolean menuReleased = true;

    /**
     * Auto-repeat downs are ignored while the flag is cleared, so a held key sends one press. A
     * release always sends and resets the flag. Unmapped keys return false.
     */
    public final boolean handleKey(int key,boolean down)
    {
        switch(key){
            case KeyEvent.KEYCODE_BACK:
                if(down) {
                    if(backReleased) {
                        mouse.sendRightButton(down);
                        backReleased = false;
                    }
                }
                else {
                    mouse.sendRightButton(down);
                    backReleased = true;
                }
                break;
            case KeyEvent.KEYCODE_MENU:
                if(down) {
                    if(this.menuReleased) {
                        mouse.sendMiddleButton(true);
                        menuReleased = false;
                    }
                }
                else {
                    mouse.sendMiddleButton(false);
                    menuReleased = true;
                }
                break;
            default:
                Log.d("mouseKeyState","unknow:"+key);
                return false;
        }
        return true;
    }

    /**
     * Relative mouse X values are deltas, so adding the batched history to the current value gives
     * the total movement for the event.
     */
    public final float accumulateX(MotionEvent ev){
        float res = ev.getX();
        for(int i = 0; i < ev.getHistorySize(); ++i){
            res += ev.getHistoricalX(i);
        }
        return res;
    }

    public final float accumulateY(MotionEvent ev){
        float res = ev.getY();
        for(int i = 0; i < ev.getHistorySize(); ++i){
            res += ev.getHistoricalY(i);
        }
        return res;
    }

}
