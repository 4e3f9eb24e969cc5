/*
 * Reads a USB HID mouse and turns its reports into StreamSDK mouse events. ReaderThread first runs
 * fetchReport, which fetches the HID descriptor over a control transfer, extracts the report
 * descriptor length with parseDescriptor, fetches the report descriptor and hands it to
 * HidReportParser. It then runs readLoop, which keeps reading input reports until running is
 * cleared and feeds each one to the parser. The parser calls back into handleEvent, where buttons
 * and axes accumulate in currentState. A type 0 event makes sendStateEvents compare the buttons
 * against lastState and emit press, release and motion events.
 */
package hid2;

import android.hardware.usb.UsbRequest;
import android.util.Log;

import com.dorvavik.cloudgame.StreamSDK;

import java.nio.ByteBuffer;

public class HidMouseDevice extends  HidDevice{


    /**
     * Only its buttons field is ever updated, so it holds the button mask as last sent.
     */
    public MouseState lastState = new MouseState();

    /**
     * Collects the values from one report's events until a type 0 event flushes them through
     * sendStateEvents.
     */
    public MouseState currentState = new MouseState();


    public class MouseState
    {
        public  int dx;
        public int dy;
        public int wheel;

        public long buttons;
    }

    /**
     * Creates the reader thread but does not start it.
     */
    public HidMouseDevice()
    {
        if(readThread==null)
        {
            readThread = new ReaderThread();
        }
    }

    public HidReportParser reportParser;
    /**
     * Connects the parser's decoded events to handleEvent.
     */
    public HidReportParser.ReportCallback reportListener = new HidReportParser.ReportCallback() {

        @Override
        public void onReportEvent(int type, int code, int value) {
            handleEvent(type,code,value);
        }
    };


    public class ReaderThread extends Thread
    {

        @Override
        public void run() {
            // The descriptor must be parsed first because readLoop hands each report to the
            // reportParser that fetchReport creates; if fetching fails, the thread ends without
            // reading.
            if(fetchReport())
            {
                if(endpoint==null||maxPacketSize<0)
                {
                    Log.e("jsh_hid_test","why endpoint is null");
                    return;
                }

                readLoop();
            }
        }
    }




    public final void setButton(int code,int value){
        // 272..276: BTN_MOUSE, BTN_RIGHT, BTN_MIDDLE, BTN_SIDE, BTN_EXTRA
        switch (code) {
            case 272:
            case 273:
            case 274:
            case 275:
            case 276:
                // For example, code 273 maps to bit 1 (mask 2): a nonzero value sets the bit and
                // zero clears it. The check before the XOR keeps a release of an unpressed button
                // from setting the bit. Other codes are ignored.
                int button = code - 272;
                if (value != 0) {
                    currentState.buttons |= 1 << button;
                } else {
                    if ((currentState.buttons & (1 << button)) != 0) {
                        currentState.buttons ^= 1 << button;
                    }
                }
                break;
        }
    }

    public final void handleEvent(int type,int code,int value){
        // Type 0 flushes the collected state, type 1 updates buttons and type 2 updates axes; any
        // other type is ignored.
        switch (type) {
            case 0:
                sendStateEvents();
                break;
            case 1:
                setButton(code,value);
                break;
            case 2:
                setAxis(code, value);
                break;
        }
    }


    /**
     * Logs the bytes in hex, eight per line, and the switch prints the one to seven bytes left
     * over. For example, a length of 19 gives two full lines and then a line of 3 bytes.
     */
    public void logReport(byte[] data,int length)
    {
        int i;
        for(i=0;i+8<=length;)
        {
            String a = Integer.toHexString(data[i++]&0xff);
            String b = Integer.toHexString(data[i++]&0xff);
            String c = Integer.toHexString(data[i++]&0xff);
            String d = Integer.toHexString(data[i++]&0xff);
            String e = Integer.toHexString(data[i++]&0xff);
            String f = Integer.toHexString(data[i++]&0xff);
            String g = Integer.toHexString(data[i++]&0xff);
            String h = Integer.toHexString(data[i++]&0xff);
            Log.d("jsh_hid_test",a + " "+b + " "+c + " "+d + " "+e + " "
                + f + " "+g + " "+h + " ");



        }

        if(i>=length)
            return;

        switch (length - i)
        {
            case 1:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff));
                break;
            case 2:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " ");
                break;
            case 3:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " "
                        +Integer.toHexString(data[i++] & 0xff) );
                break;
            case 4:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)        );
                break;
            case 5:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)+ " "
                        +Integer.toHexString(data[i++] & 0xff)       );
                break;
            case 6:
                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)+ " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)    );
                break;

            case 7:

                Log.d("jsh_hid_test", Integer.toHexString(data[i++] & 0xff) + " "+Integer.toHexString(data[i++] & 0xff) + " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)+ " "
                        +Integer.toHexString(data[i++] & 0xff) + " "  +Integer.toHexString(data[i++] & 0xff)     + " " +Integer.toHexString(data[i++] & 0xff));
                break;
            default:break;
        }


    }

    /**
     * Requires at least 9 bytes and returns -1 otherwise. Byte 5 gives the entry count, and from
     * byte 6 each entry takes 3 bytes: a type, then a little-endian length. The method returns the
     * length of the first entry of type 0x22; for example, 0x22 0x34 0x00 yields 52. It returns 0
     * when no such entry exists.
     */
    public final int parseDescriptor(byte[] buffer,int length)
    {
        int report_size = 0;
        if(length<9)
        {
            Log.e("jsh_hid_test","Hid descriptor buffer invalid");
            return -1;
        }
        Log.d("jsh_hid_test","length : "+buffer[0]);
        Log.d("jsh_hid_test","descriptor type : "+Integer.toHexString(buffer[1]));
        Log.d("jsh_hid_test","bc,HID : "+Integer.toHexString(buffer[2])+Integer.toHexString(buffer[3]));
        Log.d("jsh_hid_test","bCountrycode : "+buffer[4]);
        int bNumberDescriptor = buffer[5];
        Log.d("jsh_hid_test","bNumberDescriptor : "+buffer[5]);
        int i = 0;
        for(int offset = 6;i<bNumberDescriptor&&offset<length;offset += 3,++i)
        {
            Log.d("jsh_hid_test","bDescriptor type : "+buffer[offset]);
            Log.d("jsh_hid_test","descriptor length : "+(((buffer[offset+1]&0xff) | ((buffer[offset+2]<<8)&0xff00))&0xffff) );
            if(buffer[offset]==0x22)
            {
                //报表描述符
                report_size = (buffer[offset+1]&0xff) | ((buffer[offset+2]<<8)&0xff00);
                break;
            }
        }
        return report_size;
    }


    /**
     * Codes 0, 1 and 8 set dx, dy and wheel, replacing the previous value rather than adding to
     * it; other codes are ignored.
     */
    public final void setAxis(int axis,int value)
    {
        switch (axis)
        {
            case 0:currentState.dx = value;break;
            case 8:currentState.wheel = value;break;
            case 1:currentState.dy = value;break;
        }
    }

    /**
     * Makes two standard GET_DESCRIPTOR requests (0x81 means device-to-host with the interface as
     * recipient) to this interface, each with a 5 second timeout. Both reuse one buffer, so the
     * second transfer overwrites the HID descriptor with the report descriptor.
     */
    public final boolean  fetchReport()
    {
        byte[] buffer = new byte[1024];
        int requestType = 0x81;
        //请求参数表示标准的请求
        int request = 0x06;
        //高字节0x21表示HID描述符类型
        int value = 0x2100;
        int index = interfaceId ;

        int length = connection.controlTransfer(requestType,request,value,index,buffer,1024,5000);
        if(length<=0)
        {
            Log.e("jsh_hid_test","get hid descriptor failed");
            return false;
        }

        int report_size = parseDescriptor(buffer,length);
        if(report_size<=0)
        {
            Log.e("jsh_hid_test","parser report size fialed");
            return false;
        }


        //高字节0x22表示为报表类型
        value = 0x2200;
        // The length parsed from the HID descriptor sets how many bytes of report descriptor are
        // requested.
        length = connection.controlTransfer(requestType,request,value,index,buffer,report_size,5000);
        if(length <=0)
        {
            Log.e("jsh_hid_test","get hid descriptor failed");
            return false;
        }

        logReport(buffer,length);


        // The parser is created once and reused, with the callback attached before any parsing, so
        // decoded events reach handleEvent.
        if(reportParser == null)
        {
            reportParser = new HidReportParser();
            reportParser.setReportCallback(reportListener);
        }
        Log.d("jsh_hid_test","begin parse report");
           return reportParser.parseReportDescriptor(this,buffer,length);


    }




    public final void readLoop()
    {

        // Sized to the endpoint's maximum packet size and allocated once; every read reuses it.
        ByteBuffer buffer = ByteBuffer.allocate(maxPacketSize);

        request = new UsbRequest();
        request.initialize(connection, endpoint);

        Log.d("jsh_hid_test","deviceTask in  deviceId : "+deviceId+" interface : "+interfaceId);
        while(running)
        {
            // Each pass queues one read and blocks in requestWait. running is checked only between
            // reads, so the loop exits after the current wait returns.
            request.queue(buffer,maxPacketSize);
            try{
                UsbRequest readed = connection.requestWait();
                if(readed==request)
                {
                    byte[] array = buffer.array();
                    reportParser.parseInputReport(array,array.length);
                    continue;
                }
                // Any other completed request is only logged, and the loop queues again.
                Log.d("jsh_hid_test","requestWait failed");
            }catch (Exception e)
            {
                // Exceptions are logged and do not end the loop.
                Log.d("jsh_hid_test","mouse device read timeout : "+deviceId);
            }



        }
        request.close();
        Log.d("jsh_hid_test","deviceTask out  deviceId : "+deviceId+" interface : "+interfaceId);
    }





    /**
     * The XOR finds the changed buttons; bits 0, 1 and 2 send actions 1/2, 3/4 and 5/6 for press
     * and release with zero motion. Bits 3 and 4 are tracked but never sent. For example, a last
     * state of 1 and a current state of 2 give a change of 3, which sends 2 and then 3. Motion is
     * then sent with action 0 from the dx, dy and wheel values setAxis last stored, but only if
     * any of them is nonzero.
     */
    public final void sendStateEvents()
    {


        Log.d("jsh_hid_test","lastState.buttons : "+lastState.buttons+"currentState.buttons : "+currentState.buttons+"x y z : "+currentState.dx+" "+currentState.dy+" "+currentState.wheel);
        if(lastState.buttons!=currentState.buttons)
        {
            long buttonState = lastState.buttons ^ currentState.buttons;
            if((buttonState&0x1)!=0)
            {
                if((currentState.buttons&0x1)!=0)//左键按下
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,1);
                }else
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,2);
                }
            }
            if((buttonState&0x2)!=0)
            {
                if((currentState.buttons&0x2)!=0)//右键按下
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,3);
                }else
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,4);
                }
            }
            if((buttonState&0x4)!=0)
            {
                if((currentState.buttons&0x4)!=0)//中键按下
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,5);
                }else
                {
                    StreamSDK.getInstance().sendMouseEvent(0,0,0,6);
                }
            }
            lastState.buttons = currentState.buttons;
        }
        if(currentState.dx!=0||currentState.dy!=0||currentState.wheel!=0)
        {
            StreamSDK.getInstance().sendMouseEvent(currentState.dx,currentState.dy,currentState.wheel,0);
        }
    }
}
