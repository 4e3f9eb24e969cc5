/*
 * A client drives the stream service through this interface. It registers its ICloudCallback with
 * regster and gets a second binder for input from getEventServer, and every other method carries
 * strings, ints, byte arrays, a float or a Surface. Each call travels as a synchronous Binder
 * transaction that the Proxy packs and the Stub unpacks in the same argument order under the same
 * code. Codes, argument order and DESCRIPTOR must match on both sides.
 */
package com.dorvavik.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.Surface;

/**
 * The stream service's client interface, handed out by CloudService.getBinder() and bound by SwManager.
 * In the form the AIDL compiler generates: a Stub that unpacks each Binder transaction and a Proxy
 * that packs it, the arguments in declaration order.
 */
public interface ICloudServer extends IInterface {

    /**
     * The implementing side extends this; remote calls reach its methods on the process's binder
     * threads, local ones on the caller's thread.
     */
    abstract class Stub extends Binder implements ICloudServer {
        /**
         * Must equal the token the Proxy writes, or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "com.dorvavik.sdk.ICloudServer";

        public Stub() {
            // Registers this object for its descriptor, so asInterface in the service's own
            // process finds it and returns it without a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICloudServer asInterface(IBinder obj) {
            if (obj == null) return null;
            // Returns the local object only when obj lives in this process.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof ICloudServer) return (ICloudServer) iin;
            // Otherwise wraps obj, and each Proxy call then becomes a transaction.
            return new Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query before any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the call range belong to Binder itself and are handled by the
            // superclass.
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            // Rejects, with SecurityException, a Parcel whose leading token is not this
            // interface's.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // The callback binder becomes an ICloudCallback: a direct reference when it is in
                // this process, a Proxy otherwise, and null when the client sent none.
                case TRANSACTION_regster: { boolean _result = this.regster(ICloudCallback.Stub.asInterface(data.readStrongBinder())); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // A null event server is written as a null binder, which the Proxy's asInterface
                // turns back into null.
                case TRANSACTION_getEventServer: { IEventServer _result = this.getEventServer(); reply.writeNoException(); reply.writeStrongBinder(_result != null ? _result.asBinder() : null); return true; }
                // Seven arguments are read strictly in parameter order: string, int, string, int,
                // byte array, int, string; a swap on either side shifts every later value.
                case TRANSACTION_init: { boolean _result = this.init(data.readString(), data.readInt(), data.readString(), data.readInt(), data.createByteArray(), data.readInt(), data.readString()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_start: { boolean _result = this.start(); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_stop: this.stop(); reply.writeNoException(); return true;
                case TRANSACTION_uninit: this.uninit(); reply.writeNoException(); return true;
                // The boolean autoRestart travels as an int, and any nonzero value reads as true.
                case TRANSACTION_owtInit: { boolean _result = this.owtInit(data.readString(), data.readInt(), data.createByteArray(), data.readString(), data.readString(), (0 != data.readInt()), data.readString()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // A null status array is written as length -1 and read back as null.
                case TRANSACTION_getStatus: { byte[] _result = this.getStatus(); reply.writeNoException(); reply.writeByteArray(_result); return true; }
                case TRANSACTION_updateClipboard: this.updateClipboard(data.readString()); reply.writeNoException(); return true;
                case TRANSACTION_setSignalAddress: this.setSignalAddress(data.readString()); reply.writeNoException(); return true;
                case TRANSACTION_addIceAddress: this.addIceAddress(data.readString()); reply.writeNoException(); return true;
                case TRANSACTION_setSDKLogFile: this.setSDKLogFile(data.readString()); reply.writeNoException(); return true;
                // The business bytes arrive as one array, or null if the client sent null; the
                // boolean result goes back as an int.
                case TRANSACTION_sendBusinessData: { boolean _result = this.sendBusinessData(data.createByteArray()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_setAttribute: { boolean _result = this.setAttribute(data.readInt(), data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // A presence flag precedes the Surface: 0 means null, otherwise the Surface is
                // rebuilt from the following bytes through its CREATOR.
                case TRANSACTION_attachWindow: { boolean _result = this.attachWindow(data.readInt(), (0 != data.readInt()) ? Surface.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_detachWindow: { boolean _result = this.detachWindow(data.readInt(), (0 != data.readInt()) ? Surface.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_videoScale: this.videoScale(data.readFloat()); reply.writeNoException(); return true;
                // dx then dy, read as two ints in the Proxy's write order.
                case TRANSACTION_videoTranslate: this.videoTranslate(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_captureScreenshot: this.captureScreenshot(data.readInt()); reply.writeNoException(); return true;
                // Strings such as this log path come through readString, which gives null when the
                // client wrote null.
                case TRANSACTION_enableNativeDefaultLog: this.enableNativeDefaultLog(data.readString()); reply.writeNoException(); return true;
            }
            // A code in range that no case matches goes to the default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements ICloudServer {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Starts each request with the interface token the Stub checks.
             */
            private Parcel obtain() {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /** Sends the call and waits for the reply; an exception written by the other side is thrown here. */
            private Parcel transact(int code, Parcel _data) throws RemoteException {
                // On success the caller owns the returned reply and must recycle it; on failure it
                // is recycled here before the exception propagates.
                Parcel _reply = Parcel.obtain();
                try {
                    // Flags 0 means a two-way call: the thread waits for the service to finish the
                    // method.
                    mRemote.transact(code, _data, _reply, 0);
                    // Turns an exception the service wrote into one thrown here; replies with
                    // writeNoException pass.
                    _reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    // Recycled on every path, so the request Parcel must not be reused after this
                    // returns.
                    _data.recycle();
                }
                return _reply;
            }

            /**
             * A null client is sent as a null binder.
             */
            @Override public boolean regster(ICloudCallback client) throws RemoteException {
                Parcel _data = obtain(); _data.writeStrongBinder(client != null ? client.asBinder() : null);
                Parcel _reply = transact(Stub.TRANSACTION_regster, _data);
                // Any nonzero reply int means true, and finally recycles the reply even if reading
                // fails.
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public IEventServer getEventServer() throws RemoteException {
                Parcel _data = obtain();
                Parcel _reply = transact(Stub.TRANSACTION_getEventServer, _data);
                // Wraps the returned binder so event calls go straight to the event server, not
                // through this interface.
                try { return IEventServer.Stub.asInterface(_reply.readStrongBinder()); } finally { _reply.recycle(); }
            }
            @Override public boolean init(String signalUrl, int signalPort, String token, int codeType, byte[] logPath, int resolution, String userParam) throws RemoteException {
                // Writes the seven arguments in the exact order the Stub reads them.
                Parcel _data = obtain(); _data.writeString(signalUrl); _data.writeInt(signalPort); _data.writeString(token); _data.writeInt(codeType); _data.writeByteArray(logPath); _data.writeInt(resolution); _data.writeString(userParam);
                Parcel _reply = transact(Stub.TRANSACTION_init, _data);
                // The boolean is read only after readException has confirmed the service raised no
                // error.
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean start() throws RemoteException {
                Parcel _data = obtain();
                Parcel _reply = transact(Stub.TRANSACTION_start, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public void stop() throws RemoteException {
                Parcel _data = obtain();
                // The reply carries only the no-exception marker, so it is recycled at once; the
                // call still blocks until stop finishes on the other side.
                transact(Stub.TRANSACTION_stop, _data).recycle();
            }
            @Override public void uninit() throws RemoteException {
                Parcel _data = obtain();
                transact(Stub.TRANSACTION_uninit, _data).recycle();
            }
            @Override public boolean owtInit(String webUrl, int maxReconnectTime, byte[] logPath, String roomId, String username, boolean autoRestart, String userParam) throws RemoteException {
                // autoRestart is written as 1 or 0 since it goes as an int.
                Parcel _data = obtain(); _data.writeString(webUrl); _data.writeInt(maxReconnectTime); _data.writeByteArray(logPath); _data.writeString(roomId); _data.writeString(username); _data.writeInt(autoRestart ? 1 : 0); _data.writeString(userParam);
                Parcel _reply = transact(Stub.TRANSACTION_owtInit, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public byte[] getStatus() throws RemoteException {
                Parcel _data = obtain();
                Parcel _reply = transact(Stub.TRANSACTION_getStatus, _data);
                // Null when the service returned a null array.
                try { return _reply.createByteArray(); } finally { _reply.recycle(); }
            }
            @Override public void updateClipboard(String text) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(text);
                transact(Stub.TRANSACTION_updateClipboard, _data).recycle();
            }
            @Override public void setSignalAddress(String addr) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(addr);
                transact(Stub.TRANSACTION_setSignalAddress, _data).recycle();
            }
            @Override public void addIceAddress(String addr) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(addr);
                transact(Stub.TRANSACTION_addIceAddress, _data).recycle();
            }
            @Override public void setSDKLogFile(String logPath) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(logPath);
                transact(Stub.TRANSACTION_setSDKLogFile, _data).recycle();
            }
            @Override public boolean sendBusinessData(byte[] data) throws RemoteException {
                Parcel _data = obtain(); _data.writeByteArray(data);
                Parcel _reply = transact(Stub.TRANSACTION_sendBusinessData, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean setAttribute(int option, int val) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(option); _data.writeInt(val);
                Parcel _reply = transact(Stub.TRANSACTION_setAttribute, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean attachWindow(int type, Surface surface) throws RemoteException {
                // Writes 1 and then the Surface, or just 0 for a null Surface; the Stub reads the
                // flag first to choose.
                Parcel _data = obtain(); _data.writeInt(type); if (surface != null) { _data.writeInt(1); surface.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_attachWindow, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean detachWindow(int type, Surface surface) throws RemoteException {
                // Same encoding as attachWindow, so the Stub rebuilds the Surface the same way.
                Parcel _data = obtain(); _data.writeInt(type); if (surface != null) { _data.writeInt(1); surface.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_detachWindow, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public void videoScale(float scale) throws RemoteException {
                Parcel _data = obtain(); _data.writeFloat(scale);
                transact(Stub.TRANSACTION_videoScale, _data).recycle();
            }
            @Override public void videoTranslate(int dx, int dy) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(dx); _data.writeInt(dy);
                transact(Stub.TRANSACTION_videoTranslate, _data).recycle();
            }
            @Override public void captureScreenshot(int type) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(type);
                transact(Stub.TRANSACTION_captureScreenshot, _data).recycle();
            }
            @Override public void enableNativeDefaultLog(String logPath) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(logPath);
                transact(Stub.TRANSACTION_enableNativeDefaultLog, _data).recycle();
            }
        }

        /**
         * Codes count up from FIRST_CALL_TRANSACTION in declaration order, 0 through 19; Stub and
         * Proxy share these constants, so a new method belongs at the end to keep earlier codes.
         */
        static final int TRANSACTION_regster = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_getEventServer = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_init = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_start = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_stop = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_uninit = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_owtInit = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_getStatus = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_updateClipboard = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_setSignalAddress = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_addIceAddress = FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_setSDKLogFile = FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_sendBusinessData = FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_setAttribute = FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_attachWindow = FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_detachWindow = FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_videoScale = FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_videoTranslate = FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_captureScreenshot = FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_enableNativeDefaultLog = FIRST_CALL_TRANSACTION + 19;
    }

    /**
     * Every method throws RemoteException, which a Proxy call raises when the transaction fails,
     * e.g. when the service process has died.
     */
    boolean regster(ICloudCallback client) throws RemoteException;
    IEventServer getEventServer() throws RemoteException;
    boolean init(String signalUrl, int signalPort, String token, int codeType, byte[] logPath, int resolution, String userParam) throws RemoteException;
    boolean start() throws RemoteException;
    void stop() throws RemoteException;
    void uninit() throws RemoteException;
    boolean owtInit(String webUrl, int maxReconnectTime, byte[] logPath, String roomId, String username, boolean autoRestart, String userParam) throws RemoteException;
    /**
     * Returns raw bytes, and nothing in this interface parses them.
     */
    byte[] getStatus() throws RemoteException;
    void updateClipboard(String text) throws RemoteException;
    void setSignalAddress(String addr) throws RemoteException;
    void addIceAddress(String addr) throws RemoteException;
    void setSDKLogFile(String logPath) throws RemoteException;
    boolean sendBusinessData(byte[] data) throws RemoteException;
    boolean setAttribute(int option, int val) throws RemoteException;
    boolean attachWindow(int type, Surface surface) throws RemoteException;
    boolean detachWindow(int type, Surface surface) throws RemoteException;
    void videoScale(float scale) throws RemoteException;
    void videoTranslate(int dx, int dy) throws RemoteException;
    void captureScreenshot(int type) throws RemoteException;
    void enableNativeDefaultLog(String logPath) throws RemoteException;
}
