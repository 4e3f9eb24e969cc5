/*
 * Binds CloudServerService and wraps every binder so that each call is packed into a Parcel and
 * unpacked again, as it would be across processes. It then sends gamepad, keyboard, mouse and
 * touch input through IEventServer. After each call it checks the native call recorded in
 * StreamNative, whose static sent list keeps calls across the test and is cleared where only later
 * calls should count.
 */
package cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.dorvavik.cloudgame.SWTouchEventParser;
import com.dorvavik.cloudgame.StreamNative;
import com.dorvavik.sdk.ICloudServer;
import com.dorvavik.sdk.IEventServer;
import com.dorvavik.sdk.IKeyboardEvent;
import com.dorvavik.sdk.IMouseEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventManager2Test {

    /**
     * A plain Binder has no attached local interface, so asInterface builds a proxy that marshals
     * every call; onTransact hands the parcels on to the real stub.
     */
    private static IBinder remote(final IBinder local) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                return local.transact(code, data, reply, flags);
            }
        };
    }

    @Test
    public void inputThroughTheServiceBinderReachesTheStream() throws Exception {
        CloudServerService service = Robolectric.buildService(CloudServerService.class).create().get();
        // as from another process: each call is packed into a Parcel and unpacked by the stub
        ICloudServer server = ICloudServer.Stub.asInterface(remote(service.onBind(new Intent("evredex.intent.action.SERVICE_ACTION"))));
        // The list is static, so calls from earlier work are cleared first.
        StreamNative.sent.clear();
        assertTrue(server.init("stream.host", 7000, "tok", 0, new byte[]{1}, 2, "app"));
        assertTrue(server.start());
        // The event server's binder is wrapped the same way, so events also cross a Parcel.
        IEventServer events = IEventServer.Stub.asInterface(remote(server.getEventServer().asBinder()));

        events.sendA(true);
        // The A press appears as 4096 in the second argument.
        assertEquals("nativeOnGamepadEvent 0, 4096, 0, 0, 0, 0, 0, 0", StreamNative.last("nativeOnGamepadEvent"));
        events.sendLeftThumbXAndY(40000, -5);
        // 40000 comes out as -25536 (40000 − 65536), wrapped into a signed 16-bit value; y stays
        // -5, and the A press is still held from before.
        assertEquals("nativeOnGamepadEvent 0, 4096, 0, 0, -25536, -5, 0, 0", StreamNative.last("nativeOnGamepadEvent"));

        events.keyboardEvent(new IKeyboardEvent(KeyEvent.KEYCODE_A, IKeyboardEvent.KEY_STATUS_DOWN));
        // 29 is KeyEvent.KEYCODE_A, and the down status arrives as 1.
        assertEquals("nativeOnKeyEvent 29, 1", StreamNative.last("nativeOnKeyEvent"));

        StreamNative.sent.clear();
        // Key bits 0x01 | 0x08 give two button events (1 and 4) before a single move event
        // carrying 5 and -3.
        events.mouseEvent(new IMouseEvent(5, -3, 0).setKey(0x01 | 0x08));
        assertEquals("[nativeOnMouseEvent 1, 0, 0, 0, nativeOnMouseEvent 4, 0, 0, 0, nativeOnMouseEvent 0, 5, -3, 0]",
                StreamNative.sent.toString());

        // At 200 × 100, a touch at (100, 50) normalises to 0.5, 0.5.
        SWTouchEventParser.setWidthAndHeight(200, 100);
        events.cloudMotionEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 50, 0), 0);
        // The recorded string is the failure message, so a mismatch shows what was actually sent.
        assertTrue(StreamNative.last("nativeOnTouchEvent"), StreamNative.last("nativeOnTouchEvent").contains("x=0.5, y=0.5, action=0)], 1"));
    }
}
