/*
 * Carries input from the client into the service over Binder, and lets the client register the
 * IEventCallback through which the service calls back. The service subclasses Stub, and a client
 * wraps the service's binder with asInterface. Each Proxy call writes the interface token and its
 * arguments in order, then blocks until the service's onTransact has read them back in the same
 * order and run the method. It then rethrows any exception recorded in the reply. Boolean methods
 * return their result as an int after the status; void methods get nothing back but still wait for
 * the service. Object arguments are nullable and travel behind a 1/0 presence marker.
 */
package com.dorvavik.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Input that the client pushes into the service: key, mouse, touch and gamepad events, USB monitor control and custom keys.
 * In the form the AIDL compiler generates: a Stub that unpacks each Binder transaction and a Proxy
 * that packs it, the arguments in declaration order.
 */
public interface IEventServer extends IInterface {

    /**
     * Receiving side: a subclass implements the input methods, and onTransact maps each
     * transaction code to exactly one of them.
     */
    abstract class Stub extends Binder implements IEventServer {
        /**
         * Written as the token of every Proxy call and checked by enforceInterface, so both sides
         * must use the same string or every call is rejected.
         */
        private static final String DESCRIPTOR = "com.dorvavik.sdk.IEventServer";

        /**
         * Lets queryLocalInterface return this object, so a client in the same process calls the
         * implementation directly instead of through a Proxy.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Yields null for a null binder and the local Stub when the service runs in this process.
         * Otherwise it yields a Proxy that sends every call to the remote service.
         */
        public static IEventServer asInterface(IBinder obj) {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin instanceof IEventServer) return (IEventServer) iin;
            return new Proxy(obj);
        }

        @Override public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Answers the framework's descriptor query directly, without a token check.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            // Codes outside the user range belong to the framework and are passed to Binder's
            // default handling.
            if (code < FIRST_CALL_TRANSACTION || code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags);
            // Throws SecurityException if the leading token is not this descriptor, before any
            // argument is read.
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                // The callback arrives as a raw binder and is turned back into an IEventCallback.
                // It becomes the client's own object if that lives in this process, a Proxy to the
                // client otherwise, or null when the client sent no binder.
                case TRANSACTION_setEventCallBack: { boolean _result = this.setEventCallBack(IEventCallback.Stub.asInterface(data.readStrongBinder())); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // A leading int marks presence: 0 means the Proxy sent null, so no KeyEvent is
                // parsed and the method receives null; any other value means the event's fields
                // follow.
                case TRANSACTION_keyEvent: { boolean _result = this.keyEvent((0 != data.readInt()) ? KeyEvent.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // IKeyboardEvent is rebuilt through its own CREATOR, so its read order must mirror
                // its writeToParcel exactly, or every field after the first mismatch is shifted.
                case TRANSACTION_keyboardEvent: { boolean _result = this.keyboardEvent((0 != data.readInt()) ? IKeyboardEvent.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_motionEvent: { boolean _result = this.motionEvent((0 != data.readInt()) ? MotionEvent.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_motionEventEx: { boolean _result = this.motionEventEx((0 != data.readInt()) ? MotionEvent.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // Same presence-marker scheme as keyEvent, using the IMouseEvent CREATOR.
                case TRANSACTION_mouseEvent: { boolean _result = this.mouseEvent((0 != data.readInt()) ? IMouseEvent.CREATOR.createFromParcel(data) : null); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_startUsbMonitor: { boolean _result = this.startUsbMonitor(data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_stopUsbMonitor: { boolean _result = this.stopUsbMonitor(data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // The two ints are read as dictKey then mappKey, matching the Proxy's write order;
                // swapping either side swaps the values the implementation sees.
                case TRANSACTION_registerCustomKey: { boolean _result = this.registerCustomKey(data.readInt(), data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_unregisterCustomKey: { boolean _result = this.unregisterCustomKey(data.readInt(), data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_clearCustomKey: { boolean _result = this.clearCustomKey(data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // The presence marker and the MotionEvent come first and costTime follows, so the
                // event must be fully parsed before costTime can be read. With a null event, the
                // int right after the 0 marker is costTime.
                case TRANSACTION_cloudMotionEvent: { boolean _result = this.cloudMotionEvent((0 != data.readInt()) ? MotionEvent.CREATOR.createFromParcel(data) : null, data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                case TRANSACTION_cloudMotionEventEx: { boolean _result = this.cloudMotionEventEx((0 != data.readInt()) ? MotionEvent.CREATOR.createFromParcel(data) : null, data.readInt()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
                // Void methods write only the no-exception status, so the caller's readException
                // succeeds and nothing else is read.
                case TRANSACTION_sendTrigger: this.sendTrigger(data.readByte(), data.readByte()); reply.writeNoException(); return true;
                case TRANSACTION_sendRightThumbXAndY: this.sendRightThumbXAndY(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                case TRANSACTION_sendLeftThumbXAndY: this.sendLeftThumbXAndY(data.readInt(), data.readInt()); reply.writeNoException(); return true;
                // Button states use a 1/0 int, and any non-zero value counts as true.
                case TRANSACTION_sendA: this.sendA((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendB: this.sendB((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendX: this.sendX((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendY: this.sendY((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendDpadUP: this.sendDpadUP((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendDpadLeft: this.sendDpadLeft((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendDpadRight: this.sendDpadRight((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendDpadDown: this.sendDpadDown((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendLeftShoulder: this.sendLeftShoulder((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendRightShoulder: this.sendRightShoulder((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendBack: this.sendBack((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendStart: this.sendStart((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendGuide: this.sendGuide((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendLeftThumb: this.sendLeftThumb((0 != data.readInt())); reply.writeNoException(); return true;
                case TRANSACTION_sendRightThumb: this.sendRightThumb((0 != data.readInt())); reply.writeNoException(); return true;
                // Reads num and then two bytes, the same three-item order the Proxy writes, and
                // answers with the implementation's boolean as 1 or 0.
                case TRANSACTION_controllerFeedback: { boolean _result = this.controllerFeedback(data.readInt(), data.readByte(), data.readByte()); reply.writeNoException(); reply.writeInt(_result ? 1 : 0); return true; }
            }
            // A code inside the user range that matches no case falls back to Binder's default, so
            // no method here runs for it.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side sender: each method packs its arguments after the token, makes a blocking
         * call on mRemote, and recycles both Parcels.
         */
        private static class Proxy implements IEventServer {
            private final IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override public IBinder asBinder() {
                return mRemote;
            }

            /**
             * Every outgoing Parcel starts with the token that the Stub's enforceInterface checks.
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
                    // Flags 0 make the call two-way, so the calling thread waits until the
                    // service's onTransact returns; a client calling from its UI thread waits that
                    // long too.
                    mRemote.transact(code, _data, _reply, 0);
                    // Rethrows an exception recorded by the service; on success it leaves the
                    // reply positioned at the first result.
                    _reply.readException();
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here because it never reaches the caller.
                    _reply.recycle();
                    throw e;
                } finally {
                    // Runs on every path, so the data Parcel is returned to the pool exactly once.
                    _data.recycle();
                }
                // The caller now owns the reply and must recycle it after reading any result.
                return _reply;
            }

            @Override public boolean setEventCallBack(IEventCallback callback) throws RemoteException {
                // A null callback is sent as a null binder and reaches the service as null. A
                // non-null one is sent as its binder, which the service can later use to call back
                // into this process.
                Parcel _data = obtain(); _data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                Parcel _reply = transact(Stub.TRANSACTION_setEventCallBack, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean keyEvent(KeyEvent keyEvent) throws RemoteException {
                // Writes 1 followed by the event's own fields, or just 0 for null; the Stub reads
                // this marker first to decide whether to parse an event.
                Parcel _data = obtain(); if (keyEvent != null) { _data.writeInt(1); keyEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_keyEvent, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean keyboardEvent(IKeyboardEvent keyboardEvent) throws RemoteException {
                // writeToParcel with flags 0 writes the keyboard event in full; its layout must
                // match what IKeyboardEvent.CREATOR reads on the other side.
                Parcel _data = obtain(); if (keyboardEvent != null) { _data.writeInt(1); keyboardEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_keyboardEvent, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean motionEvent(MotionEvent motionEvent) throws RemoteException {
                Parcel _data = obtain(); if (motionEvent != null) { _data.writeInt(1); motionEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_motionEvent, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean motionEventEx(MotionEvent motionEvent) throws RemoteException {
                Parcel _data = obtain(); if (motionEvent != null) { _data.writeInt(1); motionEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_motionEventEx, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean mouseEvent(IMouseEvent mouseEvent) throws RemoteException {
                Parcel _data = obtain(); if (mouseEvent != null) { _data.writeInt(1); mouseEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); }
                Parcel _reply = transact(Stub.TRANSACTION_mouseEvent, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            /**
             * The single int symbode is passed through unchanged; the reply holds the service's
             * boolean.
             */
            @Override public boolean startUsbMonitor(int symbode) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(symbode);
                Parcel _reply = transact(Stub.TRANSACTION_startUsbMonitor, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean stopUsbMonitor(int symbode) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(symbode);
                Parcel _reply = transact(Stub.TRANSACTION_stopUsbMonitor, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            /**
             * dictKey is written before mappKey, the order the Stub reads them.
             */
            @Override public boolean registerCustomKey(int dictKey, int mappKey) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(dictKey); _data.writeInt(mappKey);
                Parcel _reply = transact(Stub.TRANSACTION_registerCustomKey, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean unregisterCustomKey(int dictKey, int mappKey) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(dictKey); _data.writeInt(mappKey);
                Parcel _reply = transact(Stub.TRANSACTION_unregisterCustomKey, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            /**
             * Only mappKey is sent, and the Stub reads exactly one int for this code.
             */
            @Override public boolean clearCustomKey(int mappKey) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(mappKey);
                Parcel _reply = transact(Stub.TRANSACTION_clearCustomKey, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean cloudMotionEvent(MotionEvent motionEvent, int costTime) throws RemoteException {
                // costTime is written after the event's fields, or right after the bare 0 marker
                // for a null event, which is where the Stub reads it.
                Parcel _data = obtain(); if (motionEvent != null) { _data.writeInt(1); motionEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); } _data.writeInt(costTime);
                Parcel _reply = transact(Stub.TRANSACTION_cloudMotionEvent, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            @Override public boolean cloudMotionEventEx(MotionEvent motionEvent, int costTime) throws RemoteException {
                Parcel _data = obtain(); if (motionEvent != null) { _data.writeInt(1); motionEvent.writeToParcel(_data, 0); } else { _data.writeInt(0); } _data.writeInt(costTime);
                Parcel _reply = transact(Stub.TRANSACTION_cloudMotionEventEx, _data);
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
            /**
             * Java bytes are signed, so (byte) 255 travels and is read back as -1; the receiver
             * masks with 0xFF to get 255.
             */
            @Override public void sendTrigger(byte lt, byte rt) throws RemoteException {
                Parcel _data = obtain(); _data.writeByte(lt); _data.writeByte(rt);
                // The reply holds only a status, so it is recycled at once; the call has still
                // waited for the service and rethrows what it threw.
                transact(Stub.TRANSACTION_sendTrigger, _data).recycle();
            }
            @Override public void sendRightThumbXAndY(int x, int y) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(x); _data.writeInt(y);
                transact(Stub.TRANSACTION_sendRightThumbXAndY, _data).recycle();
            }
            @Override public void sendLeftThumbXAndY(int x, int y) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(x); _data.writeInt(y);
                transact(Stub.TRANSACTION_sendLeftThumbXAndY, _data).recycle();
            }
            /**
             * Sends 1 for true and 0 for false, like every button method below.
             */
            @Override public void sendA(boolean a) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(a ? 1 : 0);
                transact(Stub.TRANSACTION_sendA, _data).recycle();
            }
            @Override public void sendB(boolean b) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(b ? 1 : 0);
                transact(Stub.TRANSACTION_sendB, _data).recycle();
            }
            @Override public void sendX(boolean x) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(x ? 1 : 0);
                transact(Stub.TRANSACTION_sendX, _data).recycle();
            }
            @Override public void sendY(boolean y) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(y ? 1 : 0);
                transact(Stub.TRANSACTION_sendY, _data).recycle();
            }
            @Override public void sendDpadUP(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendDpadUP, _data).recycle();
            }
            @Override public void sendDpadLeft(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendDpadLeft, _data).recycle();
            }
            @Override public void sendDpadRight(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendDpadRight, _data).recycle();
            }
            @Override public void sendDpadDown(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendDpadDown, _data).recycle();
            }
            @Override public void sendLeftShoulder(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendLeftShoulder, _data).recycle();
            }
            @Override public void sendRightShoulder(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendRightShoulder, _data).recycle();
            }
            @Override public void sendBack(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendBack, _data).recycle();
            }
            @Override public void sendStart(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendStart, _data).recycle();
            }
            @Override public void sendGuide(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendGuide, _data).recycle();
            }
            @Override public void sendLeftThumb(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendLeftThumb, _data).recycle();
            }
            @Override public void sendRightThumb(boolean sta) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(sta ? 1 : 0);
                transact(Stub.TRANSACTION_sendRightThumb, _data).recycle();
            }
            /**
             * Writes num and then the two bytes in parameter order; as with sendTrigger, byte
             * values above 127 arrive negative unless masked.
             */
            @Override public boolean controllerFeedback(int num, byte first, byte second) throws RemoteException {
                Parcel _data = obtain(); _data.writeInt(num); _data.writeByte(first); _data.writeByte(second);
                Parcel _reply = transact(Stub.TRANSACTION_controllerFeedback, _data);
                // The finally recycles the reply even if readInt throws; any non-zero int gives
                // true.
                try { return (0 != _reply.readInt()); } finally { _reply.recycle(); }
            }
        }

        /**
         * Codes are FIRST_CALL_TRANSACTION (1) plus the method's position: setEventCallBack is 1,
         * sendTrigger is 1 + 13 = 14, and controllerFeedback is 1 + 31 = 32. Client and service
         * must share this numbering, since onTransact maps a code straight to a method.
         */
        static final int TRANSACTION_setEventCallBack = FIRST_CALL_TRANSACTION + 0;
        static final int TRANSACTION_keyEvent = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_keyboardEvent = FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_motionEvent = FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_motionEventEx = FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_mouseEvent = FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_startUsbMonitor = FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_stopUsbMonitor = FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_registerCustomKey = FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_unregisterCustomKey = FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_clearCustomKey = FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_cloudMotionEvent = FIRST_CALL_TRANSACTION + 11;
        static final int TRANSACTION_cloudMotionEventEx = FIRST_CALL_TRANSACTION + 12;
        /**
         * From here to sendRightThumb the methods are void and return nothing beyond the status.
         */
        static final int TRANSACTION_sendTrigger = FIRST_CALL_TRANSACTION + 13;
        static final int TRANSACTION_sendRightThumbXAndY = FIRST_CALL_TRANSACTION + 14;
        static final int TRANSACTION_sendLeftThumbXAndY = FIRST_CALL_TRANSACTION + 15;
        static final int TRANSACTION_sendA = FIRST_CALL_TRANSACTION + 16;
        static final int TRANSACTION_sendB = FIRST_CALL_TRANSACTION + 17;
        static final int TRANSACTION_sendX = FIRST_CALL_TRANSACTION + 18;
        static final int TRANSACTION_sendY = FIRST_CALL_TRANSACTION + 19;
        static final int TRANSACTION_sendDpadUP = FIRST_CALL_TRANSACTION + 20;
        static final int TRANSACTION_sendDpadLeft = FIRST_CALL_TRANSACTION + 21;
        static final int TRANSACTION_sendDpadRight = FIRST_CALL_TRANSACTION + 22;
        static final int TRANSACTION_sendDpadDown = FIRST_CALL_TRANSACTION + 23;
        static final int TRANSACTION_sendLeftShoulder = FIRST_CALL_TRANSACTION + 24;
        static final int TRANSACTION_sendRightShoulder = FIRST_CALL_TRANSACTION + 25;
        static final int TRANSACTION_sendBack = FIRST_CALL_TRANSACTION + 26;
        static final int TRANSACTION_sendStart = FIRST_CALL_TRANSACTION + 27;
        static final int TRANSACTION_sendGuide = FIRST_CALL_TRANSACTION + 28;
        static final int TRANSACTION_sendLeftThumb = FIRST_CALL_TRANSACTION + 29;
        static final int TRANSACTION_sendRightThumb = FIRST_CALL_TRANSACTION + 30;
        /**
         * The highest code, 32, is well inside the range onTransact accepts.
         */
        static final int TRANSACTION_controllerFeedback = FIRST_CALL_TRANSACTION + 31;
    }

    /**
     * A null callback is legal on the wire and reaches the implementation as null.
     */
    boolean setEventCallBack(IEventCallback callback) throws RemoteException;
    /**
     * Nullable: null crosses the call as a lone 0 marker and reaches the implementation as null.
     */
    boolean keyEvent(KeyEvent keyEvent) throws RemoteException;
    boolean keyboardEvent(IKeyboardEvent keyboardEvent) throws RemoteException;
    boolean motionEvent(MotionEvent motionEvent) throws RemoteException;
    boolean motionEventEx(MotionEvent motionEvent) throws RemoteException;
    boolean mouseEvent(IMouseEvent mouseEvent) throws RemoteException;
    /**
     * Each of the two USB monitor methods sends one int, symbode, and returns the implementation's
     * boolean.
     */
    boolean startUsbMonitor(int symbode) throws RemoteException;
    boolean stopUsbMonitor(int symbode) throws RemoteException;
    boolean registerCustomKey(int dictKey, int mappKey) throws RemoteException;
    boolean unregisterCustomKey(int dictKey, int mappKey) throws RemoteException;
    boolean clearCustomKey(int mappKey) throws RemoteException;
    /**
     * Unlike motionEvent, these carry an extra int, costTime, after the event.
     */
    boolean cloudMotionEvent(MotionEvent motionEvent, int costTime) throws RemoteException;
    boolean cloudMotionEventEx(MotionEvent motionEvent, int costTime) throws RemoteException;
    /**
     * Returns only after the service has handled the values, even though there is no result.
     */
    void sendTrigger(byte lt, byte rt) throws RemoteException;
    void sendRightThumbXAndY(int x, int y) throws RemoteException;
    void sendLeftThumbXAndY(int x, int y) throws RemoteException;
    void sendA(boolean a) throws RemoteException;
    void sendB(boolean b) throws RemoteException;
    void sendX(boolean x) throws RemoteException;
    void sendY(boolean y) throws RemoteException;
    void sendDpadUP(boolean sta) throws RemoteException;
    void sendDpadLeft(boolean sta) throws RemoteException;
    void sendDpadRight(boolean sta) throws RemoteException;
    void sendDpadDown(boolean sta) throws RemoteException;
    void sendLeftShoulder(boolean sta) throws RemoteException;
    void sendRightShoulder(boolean sta) throws RemoteException;
    void sendBack(boolean sta) throws RemoteException;
    void sendStart(boolean sta) throws RemoteException;
    void sendGuide(boolean sta) throws RemoteException;
    void sendLeftThumb(boolean sta) throws RemoteException;
    void sendRightThumb(boolean sta) throws RemoteException;
    /**
     * The only boolean method with mixed argument types: one int followed by two bytes.
     */
    boolean controllerFeedback(int num, byte first, byte second) throws RemoteException;
}
