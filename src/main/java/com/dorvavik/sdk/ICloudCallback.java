/*
 * Each callback crosses processes as one Binder transaction. A Proxy method writes the interface
 * token and its arguments into a Parcel, sends it and waits, and the receiving Stub checks the
 * token, reads the arguments in the same order and calls its own abstract method. Only
 * onControllerFeedBack sends a value back. The transaction numbers, the argument order and
 * DESCRIPTOR must stay identical in both processes, or calls land on the wrong method or are
 * rejected.
 */
package com.dorvavik.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Stream events that the service reports to its one registered client (SwManager).
 * In the form the AIDL compiler generates: a Stub that unpacks each Binder transaction and a Proxy
 * that packs it, the arguments in declaration order.
 */
public interface ICloudCallback extends IInterface {

    /**
     * The receiving side subclasses this and implements the twelve methods, and its binder is what
     * ICloudServer.regster carries across.
     */
    abstract class Stub extends Binder implements ICloudCallback {
        /**
         * Written as the token before every call's arguments and checked on arrival, so both
         * processes must use this exact string.
         */
        private static final String DESCRIPTOR = "com.dorvavik.sdk.ICloudCallback";

        public Stub() {
            // Attaching itself lets queryLocalInterface in the same process return this object, so
            // asInterface can skip Parcels entirely.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ICloudCallback asInterface(IBinder obj) {
            // A null binder gives a null interface rather than a Proxy.
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // In-process case: the local object itself, so calls run directly on the caller's
            // thread.
            if (iin instanceof ICloudCallback) return (ICloudCallback) iin;
            // Remote case: a Proxy that turns each call into a transaction on obj.
            return new Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's descriptor query is answered without checking the token.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // System codes such as ping or dump lie outside the call range and go to Binder's own
            // handling.
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            // Throws SecurityException when the Parcel does not start with this descriptor's
            // token.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // createByteArray returns null when the sender wrote a null array, so onDataNotify
                // may get null.
                case TRANSACTION_onDataNotify: this.onDataNotify(data.createByteArray()); reply.writeNoException(); return true;
                case TRANSACTION_onNetState: this.onNetState(data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_onAudioState: this.onAudioState(data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_onVideoState: this.onVideoState(data.readInt()); reply.writeNoException(); return true;
                // Arguments are read in the order the Proxy wrote them: two ints, then the string.
                case TRANSACTION_onNetInfo: this.onNetInfo(data.readInt(), data.readInt(), data.readString()); reply.writeNoException(); return true;
                case TRANSACTION_onInputState: this.onInputState(data.readInt()); reply.writeNoException(); return true;
                // The result goes after writeNoException as an int, 1 for true and 0 for false,
                // which is what the Proxy reads back.
                case TRANSACTION_onControllerFeedBack: { boolean _result = this.onControllerFeedBack(data.readInt(), data.readByte(), data.readByte()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_onRenderQuality: this.onRenderQuality(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_onCaptureScreenshot: this.onCaptureScreenshot(data.readInt(), data.createByteArray()); reply.writeNoException(); return true;
                case TRANSACTION_onSystemEvent: this.onSystemEvent(data.readInt(), data.readInt(), data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_onStatsInfo: this.onStatsInfo(data.readString()); reply.writeNoException(); return true;
                case TRANSACTION_onNetRoundTripTime: this.onNetRoundTripTime(data.readInt()); reply.writeNoException(); return true;
            }
            // A code in the call range that matches no case falls to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Used when the Stub sits in another process; it holds only the remote binder and no state
         * of its own.
         */
        private static class Proxy implements ICloudCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Every call starts with the interface token, which the receiving Stub's
             * enforceInterface checks.
             */
            private Parcel obtain() {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /** Sends the call and waits for the reply; an exception written by the other side is thrown here. */
            private Parcel transact(int code, Parcel _data) throws RemoteException {
                // On success the caller gets the reply and must recycle it; here it is recycled
                // only when the call fails.
                Parcel _reply = Parcel.obtain();
                try {
                    // Flag 0 makes the call synchronous: this thread blocks until the other side's
                    // onTransact returns.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows an exception the Stub wrote in place of writeNoException; a clean
                    // reply passes through.
                    _reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    _reply.recycle();
                    throw e;
                } finally {
                    // The request Parcel is recycled on every path, so callers must not touch
                    // _data after this call.
                    _data.recycle();
                }
                return _reply;
            }

            @Override public void onDataNotify(byte[] data) throws RemoteException {
                Parcel _data = obtain(); _data.writeByteArray(data);
                // Void calls recycle the reply at once, since it holds nothing but the
                // no-exception marker.
                transact(Stub.TRANSACTION_onDataNotify, _data).recycle();
            }
            @Override public void onNetState(int state) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(state);
                transact(Stub.TRANSACTION_onNetState, _data).recycle();
            }
            @Override public void onAudioState(int state) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(state);
                transact(Stub.TRANSACTION_onAudioState, _data).recycle();
            }
            @Override public void onVideoState(int state) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(state);
                transact(Stub.TRANSACTION_onVideoState, _data).recycle();
            }
            @Override public void onNetInfo(int cate, int value, String errmsg) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(cate); _data.writeInt(value); _data.writeString(errmsg);
                transact(Stub.TRANSACTION_onNetInfo, _data).recycle();
            }
            @Override public void onInputState(int state) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(state);
                transact(Stub.TRANSACTION_onInputState, _data).recycle();
            }
            @Override public boolean onControllerFeedBack(int hctl, byte left, byte right) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(hctl); _data.writeByte(left); _data.writeByte(right);
                Parcel _reply = transact(Stub.TRANSACTION_onControllerFeedBack, _data);
                // The finally block recycles the reply whether or not readInt succeeds; any
                // nonzero int reads as true.
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public void onRenderQuality(int cate, int value) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(cate); _data.writeInt(value);
                transact(Stub.TRANSACTION_onRenderQuality, _data).recycle();
            }
            @Override public void onCaptureScreenshot(int type, byte[] bmpdata) throws RemoteException {
                // The type int goes first, then the array with its length, matching the Stub's
                // readInt then createByteArray.
                Parcel _data = obtain(); _data.writeInt(type); _data.writeByteArray(bmpdata);
                transact(Stub.TRANSACTION_onCaptureScreenshot, _data).recycle();
            }
            @Override public void onSystemEvent(int what, int val, int bussiness) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(what); _data.writeInt(val); _data.writeInt(bussiness);
                transact(Stub.TRANSACTION_onSystemEvent, _data).recycle();
            }
            @Override public void onStatsInfo(String info) throws RemoteException {
                Parcel _data = obtain(); _data.writeString(info);
                transact(Stub.TRANSACTION_onStatsInfo, _data).recycle();
            }
            @Override public void onNetRoundTripTime(int rtt) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(rtt);
                transact(Stub.TRANSACTION_onNetRoundTripTime, _data).recycle();
            }
        }

        /**
         * Numbered from FIRST_CALL_TRANSACTION in declaration order; Stub and Proxy rely on the
         * same numbers, so inserting a method shifts every later code.
         */
        static final int TRANSACTION_onDataNotify = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onNetState = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onAudioState = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onVideoState = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onNetInfo = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onInputState = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onControllerFeedBack = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onRenderQuality = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onCaptureScreenshot = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onSystemEvent = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onStatsInfo = FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onNetRoundTripTime = FIRST_CALL_TRANSACTION + 11;
    }

    /**
     * Every method is declared to throw RemoteException because a Proxy call can fail when the
     * other process is gone.
     */
    void onDataNotify(byte[] data) throws RemoteException;
    void onNetState(int state) throws RemoteException;
    void onAudioState(int state) throws RemoteException;
    void onVideoState(int state) throws RemoteException;
    void onNetInfo(int cate, int value, String errmsg) throws RemoteException;
    void onInputState(int state) throws RemoteException;
    boolean onControllerFeedBack(int hctl, byte left, byte right) throws RemoteException;
    void onRenderQuality(int cate, int value) throws RemoteException;
    void onCaptureScreenshot(int type, byte[] bmpdata) throws RemoteException;
    void onSystemEvent(int what, int val, int bussiness) throws RemoteException;
    void onStatsInfo(String info) throws RemoteException;
    void onNetRoundTripTime(int rtt) throws RemoteException;
}
