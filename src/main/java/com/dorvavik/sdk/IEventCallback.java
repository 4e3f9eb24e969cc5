/*
 * Carries controller events from the service back to the client over Binder, with one transaction
 * code per callback. The client subclasses Stub and hands its binder to the service. The service
 * side turns that binder into an IEventCallback with asInterface. Each call on the resulting Proxy
 * writes the interface token and its arguments into a Parcel, then blocks until the client's
 * onTransact has read them back in the same order and run the matching Stub method. It then
 * rethrows any exception recorded in the reply. Both ends agree only through the descriptor string
 * and the numbered transaction constants, so they must be built from the same copy of this
 * interface.
 */
package com.dorvavik.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Controller events (USB and HID pads, custom keys) that the service sends back to the client.
 * In the form the AIDL compiler generates: a Stub that unpacks each Binder transaction and a Proxy
 * that packs it, the arguments in declaration order.
 */
public interface IEventCallback extends IInterface {

    /**
     * Receiving side: a subclass supplies the nineteen callback methods, and onTransact turns each
     * incoming transaction code into one direct call on this object.
     */
    abstract class Stub extends Binder implements IEventCallback {
        /**
         * Identifies the interface on the wire: every Proxy call writes it as the interface token
         * and onTransact checks it, so changing it on one side alone makes every call fail that
         * check.
         */
        private static final String DESCRIPTOR = "com.dorvavik.sdk.IEventCallback";

        /**
         * Registering this object under the descriptor lets queryLocalInterface find it, so a
         * binder living in the same process is used directly instead of through a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and the object itself when the binder belongs to this
         * process and implements this interface. Otherwise it returns a new Proxy that forwards
         * every call across processes; a local object of some other type is also wrapped in a
         * Proxy.
         */
        public static IEventCallback asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEventCallback) return (IEventCallback) iin;
            return new Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The framework's request for the descriptor is answered here without any token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the user range are the framework's own requests and go to Binder's
            // default handling untouched.
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            // Throws SecurityException when the leading token is not this descriptor, rejecting a
            // transaction packed for another interface before any argument is read.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // A boolean travels as an int: the Proxy writes 1 or 0, and this side treats any
                // non-zero value as true, so a sender writing 2 still yields press == true.
                case TRANSACTION_onEventDpadUp: this.onEventDpadUp((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventDpadRight: this.onEventDpadRight((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventDpadLeft: this.onEventDpadLeft((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventDpadDown: this.onEventDpadDown((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonHome: this.onEventButtonHome((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonBack: this.onEventButtonBack((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonY: this.onEventButtonY((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonX: this.onEventButtonX((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonStart: this.onEventButtonStart((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonR1: this.onEventButtonR1((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonL1: this.onEventButtonL1((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonB: this.onEventButtonB((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_onEventButtonA: this.onEventButtonA((0 != data.readInt())); reply.writeNoException(); return true;
                // Java evaluates arguments left to right, so the first byte read becomes left and
                // the second becomes right, matching the Proxy's write order. For example, bytes
                // written as 16 then 127 arrive as left 16, right 127.
                case TRANSACTION_onEventTrigger: this.onEventTrigger(data.readByte(), data.readByte()); reply.writeNoException(); return true;
                case TRANSACTION_onEventRightThumb: this.onEventRightThumb(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_onEventLeftThumb: this.onEventLeftThumb(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                // Reads an int and then a float, the exact types and order the Proxy writes;
                // reading two ints instead would take the float's raw bits as a number.
                case TRANSACTION_onControllerVoltage: this.onControllerVoltage(data.readInt(), data.readFloat()); reply.writeNoException(); return true;
                case TRANSACTION_onCustomKey: this.onCustomKey(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                // The only callback with a result: the boolean is appended as 1 or 0 after the
                // no-exception status, and the Proxy reads it only after readException has found
                // no error.
                case TRANSACTION_onUsbRequestPermissionFail: { boolean _result = this.onUsbRequestPermissionFail(data.readInt(), data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
            }
            // A code inside the user range that matches no case falls back to Binder's default, so
            // no method on this object runs for it.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Sending side obtained through asInterface: each method packs its arguments after the
         * token, makes a blocking call on mRemote, and recycles both Parcels.
         */
        private static class Proxy implements IEventCallback {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Every outgoing Parcel begins with the token that enforceInterface on the receiving
             * side expects.
             */
            private Parcel obtain() {
                Parcel _data = Parcel.obtain();
                _data.writeInterfaceToken(DESCRIPTOR);
                return _data;
            }

            /** Sends the call and waits for the reply; an exception written by the other side is thrown here. */
            private Parcel transact(int code, Parcel _data) throws RemoteException {
                Parcel _reply = Parcel.obtain();
                try {
                    // Flags 0 make this a two-way call: the thread waits until the receiver's
                    // onTransact returns, so a slow callback implementation holds the caller for
                    // its whole duration.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows an exception the receiver recorded in the reply; on success it
                    // consumes the status and leaves the reply positioned at the first result.
                    _reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here because the caller never receives it.
                    _reply.recycle();
                    throw e;
                } finally {
                    // Runs on both the success and the failure path, so the data Parcel is always
                    // returned to the pool exactly once.
                    _data.recycle();
                }
                // Ownership of the reply passes to the caller, which must recycle it after reading
                // any result.
                return _reply;
            }

            @Override public void onEventDpadUp(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                // Nothing is read from a void call's reply, so it is recycled at once; the call
                // has still waited for the receiver and still throws what the receiver threw.
                transact(Stub.TRANSACTION_onEventDpadUp, _data).recycle();
            }
            @Override public void onEventDpadRight(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventDpadRight, _data).recycle();
            }
            @Override public void onEventDpadLeft(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventDpadLeft, _data).recycle();
            }
            @Override public void onEventDpadDown(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventDpadDown, _data).recycle();
            }
            @Override public void onEventButtonHome(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonHome, _data).recycle();
            }
            @Override public void onEventButtonBack(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonBack, _data).recycle();
            }
            @Override public void onEventButtonY(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonY, _data).recycle();
            }
            @Override public void onEventButtonX(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonX, _data).recycle();
            }
            @Override public void onEventButtonStart(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonStart, _data).recycle();
            }
            @Override public void onEventButtonR1(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonR1, _data).recycle();
            }
            @Override public void onEventButtonL1(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonL1, _data).recycle();
            }
            @Override public void onEventButtonB(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonB, _data).recycle();
            }
            @Override public void onEventButtonA(boolean press) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(press ? 1 : 0);
                transact(Stub.TRANSACTION_onEventButtonA, _data).recycle();
            }
            @Override public void onEventTrigger(byte left, byte right) throws RemoteException {
                Parcel _data = obtain(); _data.writeByte(left); _data.writeByte(right);
                transact(Stub.TRANSACTION_onEventTrigger, _data).recycle();
            }
            @Override public void onEventRightThumb(int x, int y) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(x); _data.writeInt(y);
                transact(Stub.TRANSACTION_onEventRightThumb, _data).recycle();
            }
            @Override public void onEventLeftThumb(int x, int y) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(x); _data.writeInt(y);
                transact(Stub.TRANSACTION_onEventLeftThumb, _data).recycle();
            }
            @Override public void onControllerVoltage(int hctl, float voltage) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(hctl); _data.writeFloat(voltage);
                transact(Stub.TRANSACTION_onControllerVoltage, _data).recycle();
            }
            @Override public void onCustomKey(int hctl, int keyCode) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(hctl); _data.writeInt(keyCode);
                transact(Stub.TRANSACTION_onCustomKey, _data).recycle();
            }
            @Override public boolean onUsbRequestPermissionFail(int vid, int pid) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(vid); _data.writeInt(pid);
                Parcel _reply = transact(Stub.TRANSACTION_onUsbRequestPermissionFail, _data);
                // The finally returns the reply to the pool even if readInt throws; any non-zero
                // int yields true.
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus the method's position, so onEventDpadUp is 1
         * and onCustomKey is 1 + 17 = 18. Sender and receiver must share this numbering, because a
         * shifted index delivers arguments to the wrong method.
         */
        static final int TRANSACTION_onEventDpadUp = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_onEventDpadRight = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onEventDpadLeft = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onEventDpadDown = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onEventButtonHome = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onEventButtonBack = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onEventButtonY = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onEventButtonX = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onEventButtonStart = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onEventButtonR1 = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onEventButtonL1 = FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onEventButtonB = FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_onEventButtonA = FIRST_CALL_TRANSACTION + 12;
        static final int TRANSACTION_onEventTrigger = FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_onEventRightThumb = FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_onEventLeftThumb = FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_onControllerVoltage = FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_onCustomKey = FIRST_CALL_TRANSACTION + 17;
        /**
         * The highest code in use, 1 + 18 = 19, lies inside the range onTransact accepts.
         */
        static final int TRANSACTION_onUsbRequestPermissionFail = FIRST_CALL_TRANSACTION + 18;
    }

    /**
     * Each method returns only after the receiving side has finished it; a RemoteException means
     * the call could not be delivered or completed.
     */
    void onEventDpadUp(boolean press) throws RemoteException;
    void onEventDpadRight(boolean press) throws RemoteException;
    void onEventDpadLeft(boolean press) throws RemoteException;
    void onEventDpadDown(boolean press) throws RemoteException;
    void onEventButtonHome(boolean press) throws RemoteException;
    void onEventButtonBack(boolean press) throws RemoteException;
    void onEventButtonY(boolean press) throws RemoteException;
    void onEventButtonX(boolean press) throws RemoteException;
    void onEventButtonStart(boolean press) throws RemoteException;
    void onEventButtonR1(boolean press) throws RemoteException;
    void onEventButtonL1(boolean press) throws RemoteException;
    void onEventButtonB(boolean press) throws RemoteException;
    void onEventButtonA(boolean press) throws RemoteException;
    /**
     * Java bytes are signed, so a value written as (byte) 200 is read back as -56; masking with
     * 0xFF recovers 200.
     */
    void onEventTrigger(byte left, byte right) throws RemoteException;
    void onEventRightThumb(int x, int y) throws RemoteException;
    void onEventLeftThumb(int x, int y) throws RemoteException;
    void onControllerVoltage(int hctl, float voltage) throws RemoteException;
    void onCustomKey(int hctl, int keyCode) throws RemoteException;
    /**
     * Unlike the other callbacks, this carries the client's answer back to the service in the
     * reply.
     */
    boolean onUsbRequestPermissionFail(int vid, int pid) throws RemoteException;
}
