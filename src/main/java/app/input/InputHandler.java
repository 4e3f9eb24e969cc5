/*
 * Base handler holding the device, product, vendor and source ids that InputDispatcher matches
 * events against. Every event hook returns false here, so a subclass handles only the events it
 * overrides. deviceId starts at NO_DEVICE (-1), and DEFAULT_DEVICE (0) marks the gamepad handler.
 */
package app.input;

import android.view.KeyEvent;
import android.view.MotionEvent;

public class InputHandler {

    public static int NO_DEVICE = -1;
    public static int DEFAULT_DEVICE=0;
    public int deviceId=NO_DEVICE;
    public int productId;
    public int source;
    public int vendorId;

    public int getDeviceId(){
        return deviceId;
    }

    public void setDeviceId(int deviceId){
        this.deviceId = deviceId;
    }

    public int getProductId(){
        return productId;
    }

    public void setProductId(int productId){
        this.productId = productId;
    }

    public int getSource(){
        return source;
    }

    public void setSource(int source){
        this.source = source;
    }

    public int getVendorId(){
        return vendorId;
    }

    public void setVendorId(int vendorId){
        this.vendorId = vendorId;
    }

    public boolean onKeyEvent(KeyEvent ev)
    {
        return false;
    }

    public boolean onGenericMotionEvent(MotionEvent ev)
    {
        return false;
    }

    public boolean onHoverEvent(MotionEvent ev)
    {
        return false;
    }

}
