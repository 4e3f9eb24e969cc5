/*
 * Driver for a controller whose reports arrive through UsbTransport. onReport decodes each report
 * into the shared GamepadAdapter. When the static listener is set, it also emits press events,
 * plus release events driven by per-button flags. For devices whose product name is non-empty and
 * lacks "Qanba", connect starts a thread that reads the battery level every ten seconds through a
 * control transfer. disconnect stops that thread through the running flag and an interrupt, then
 * shuts the transport down.
 */
package usb.gamepad;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class QanbaDevice extends UsbGamepadDevice implements UsbTransport.ReportCallback {

    /**
     * Created only by connect, and only for the product-name case described there; otherwise it
     * stays null.
     */
    public Thread voltageThread;
    /**
     * Polled by the voltage loop through isRunning. It is set before the thread starts and cleared
     * by disconnect.
     */
    public boolean running = false;

    /**
     * These flags remember which buttons were last reported as pressed, so each release is sent to
     * the listener exactly once. They only change while a listener is set.
     */
    public boolean dpadUpPressed = false;
    public boolean dpadDownPressed = false;
    public boolean dpadLeftPressed = false;
    public boolean dpadRightPressed = false;
    public boolean startPressed = false;
    public boolean backPressed = false;
    public boolean buttonAPressed = false;
    public boolean buttonBPressed = false;
    public boolean buttonXPressed = false;
    public boolean buttonYPressed = false;
    public boolean l1Pressed = false;
    public boolean r1Pressed = false;
    public boolean homePressed = false;

    public QanbaDevice(UsbDevice device, UsbDeviceConnection connection, int playerIndex) {
        super(device, connection, playerIndex);
    }

    public static boolean isRunning(QanbaDevice device) {
        return device.running;
    }

    @Override
    public boolean onReport(ByteBuffer bb) {
        // A report needs 14 bytes: 2 skipped, 2 button bytes, 2 trigger bytes and 4 shorts for the
        // sticks.
        if (bb.limit() < 14) {
            return false;
        }

        ((Buffer) bb).position(bb.position() + 2);

        // This byte holds d-pad bits 0x01 to 0x08, start 0x10, back 0x20 and thumb clicks 0x40 and
        // 0x80.
        byte b = bb.get();

        super.getAdapter().setDpadLeft((b & 0x04) != 0);
        super.getAdapter().setDpadRight((b & 0x08) != 0);
        super.getAdapter().setDpadUp((b & 0x01) != 0);
        super.getAdapter().setDpadDown((b & 0x02) != 0);
        super.getAdapter().setButtonStart((b & 0x10) != 0);
        super.getAdapter().setButtonBack((b & 0x20) != 0);

        // A held button sends true on every report. For example, three reports with left held and
        // then one without give true, true, true, then a single false.
        if(listener != null) {
            if ((b & 0x04) != 0) {
                listener.onEventDpadLeft(true);
                dpadLeftPressed = true;
            } else if (dpadLeftPressed) {
                listener.onEventDpadLeft(false);
                dpadLeftPressed = false;
            }

            if ((b & 0x08) != 0) {
                listener.onEventDpadRight(true);
                dpadRightPressed = true;
            } else if (dpadRightPressed) {
                listener.onEventDpadRight(false);
                dpadRightPressed = false;
            }

            if ((b & 0x01) != 0) {
                listener.onEventDpadUp(true);
                dpadUpPressed = true;
            } else if (dpadUpPressed) {
                listener.onEventDpadUp(false);
                dpadUpPressed = false;
            }

            if ((b & 0x02) != 0) {
                listener.onEventDpadDown(true);
                dpadDownPressed = true;
            } else if (dpadDownPressed) {
                listener.onEventDpadDown(false);
                dpadDownPressed = false;
            }

            if ((b & 0x10) != 0) {
                listener.onEventButtonStart(true);
                startPressed = true;
            } else if (startPressed) {
                listener.onEventButtonStart(false);
                startPressed = false;
            }

            if ((b & 0x20) != 0) {
                listener.onEventButtonBack(true);
                backPressed = true;
            } else if(backPressed) {
                listener.onEventButtonBack(false);
                backPressed = false;
            }
        }


        super.getAdapter().setLeftThumb((b & 0x40) != 0);
        super.getAdapter().setRightThumb((b & 0x80) != 0);

        // This byte holds L1 0x01, R1 0x02, home 0x04 and A, B, X, Y at 0x10 to 0x80.
        b = bb.get();

        super.getAdapter().setButtonA((b & 0x10) != 0);
        super.getAdapter().setButtonB((b & 0x20) != 0);
        super.getAdapter().setButtonX((b & 0x40) != 0);
        super.getAdapter().setButtonY((b & 0x80) != 0);
        super.getAdapter().setButtonL1((b & 0x01) != 0);
        super.getAdapter().setButtonR1((b & 0x02) != 0);
        super.getAdapter().setButtonHome((b & 0x04) != 0);

        if(listener != null) {
            if ((b & 0x10) != 0) {
                listener.onEventButtonA(true);
                buttonAPressed = true;
            } else if (buttonAPressed) {
                listener.onEventButtonA(false);
                buttonAPressed = false;
            }

            if ((b & 0x20) != 0) {
                listener.onEventButtonB(true);
                buttonBPressed = true;
            } else if (buttonBPressed) {
                listener.onEventButtonB(false);
                buttonBPressed = false;
            }

            if ((b & 0x40) != 0) {
                listener.onEventButtonX(true);
                buttonXPressed = true;
            } else if (buttonXPressed) {
                listener.onEventButtonX(false);
                buttonXPressed = false;
            }

            if ((b & 0x80) != 0) {
                listener.onEventButtonY(true);
                buttonYPressed = true;
            } else if (buttonYPressed) {
                listener.onEventButtonY(false);
                buttonYPressed = false;
            }

            if ((b & 0x01) != 0) {
                listener.onEventButtonL1(true);
                l1Pressed = true;
            } else if (l1Pressed) {
                listener.onEventButtonL1(false);
                l1Pressed = false;
            }

            if ((b & 0x02) != 0) {
                listener.onEventButtonR1(true);
                r1Pressed = true;
            } else if (r1Pressed) {
                listener.onEventButtonR1(false);
                r1Pressed = false;
            }

            if ((b & 0x04) != 0) {
                listener.onEventButtonHome(true);
                homePressed = true;
                Log.d("Fizz", "push home button");
            } else if (homePressed) {
                listener.onEventButtonHome(false);
                homePressed = false;
            }
        }

        // The trigger bytes are passed through unscaled, unlike in GenericDevice.
        byte lt = bb.get();
        byte rt = bb.get();
        super.getAdapter().setTriggers(lt, rt);

        // The transport wraps reports little-endian, so each stick axis is a signed little-endian
        // short.
        short sx = bb.getShort();
        short sy = bb.getShort();
        super.getAdapter().setLeftStick(sx, sy);

        short rx = bb.getShort();
        short ry = bb.getShort();
        super.getAdapter().setRightStick(rx, ry);
        if(listener != null){
            // Because && binds tighter than ||, this reads sx != 0 || (sy != 0 && sy != -1). So
            // (0, -1) sends nothing, but (5, -1) does.
            if(sx !=0 || sy != 0 && sy !=-1){
                listener.onLeftStick(sx,sy);
            }
            // Only non-zero trigger pairs are sent, so a return to (0, 0) produces no call.
            if(lt !=0 || rt!=0){
                listener.onEventTrigger(lt,rt);
            }
            if(rx !=0 || ry != 0){
                listener.onRightStick(rx,ry);
            }
        }
        return true;
    }

    @Override
    public boolean vibrate(byte low, byte high) {
        Log.d("Fizz", "vibRate: "+low+" "+high);
        // Eight bytes, with low at index 3 and high at index 4.
        byte[] vibration = {
                0,
                8,
                0x00,
                low,
                high,
                0x00,
                0x00,
                0x00
        };

        return this.getTransport().write(vibration, vibration.length);
    }

    @Override
    public boolean connect() {
        super.connect();

        this.getTransport().setOwner(this);

        // Issues two control transfers on the connection to read the manufacturer and product
        // strings.
        String deviceName = this.getProductName();
        if (!deviceName.contains("Qanba") && (deviceName.length() > 0)) {
            voltageThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (isRunning(QanbaDevice.this)) {
                        // The same array serves as the request buffer and receives the device's
                        // reply.
                        byte[] requestData = {(byte) 0xA1, 0x01, 0x77, 0x03, 0x00, 0x00, 0x08, 0x00};
                        int status= QanbaDevice.this.getTransport().connection.controlTransfer(0xA1, 0x01, 0x0377, 0x0000, requestData, 8, 3000);

                        // The reply is used only if it starts with 0x77 then 0x01; the level is in
                        // the third byte.
                        if(status != 0 && (requestData[0] == 0x77) && requestData[1] == 0x01){
                            // Masking with 0xff keeps bytes above 0x7F positive. For example, 0xC0
                            // = 192 gives 192 / 255 * 2 * 3 ≈ 4.52.
                            float voltage = (float)(((float)(requestData[2]&0x00ff)/255)*2) * 3;
                            if(listener != null){
                                listener.onControllerVoltage(getPlayerIndex(),voltage);
                            }
                            Log.d("Fizz", "original voltage: "+String.format("%02x",requestData[2])+" voltage:"+voltage);
                        }

                        try {
                            // An interrupt from disconnect ends this sleep early; the loop then
                            // exits because running is already false.
                            Thread.sleep(10*1000);//每十秒读一次电池电量
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }


                }
            });
            running = true;
            voltageThread.start();
        }

        return true;
    }

    @Override
    public void disconnect() {
        // Cleared before the interrupt, so a woken thread sees false and leaves its loop.
        running = false;
        if(voltageThread != null){
            voltageThread.interrupt();
        }
        super.disconnect();
        Log.d("Fizz", "stop:");
    }
}
