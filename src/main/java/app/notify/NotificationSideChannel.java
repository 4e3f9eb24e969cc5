/*
 * Defines a Binder interface with three one-way calls for posting and cancelling notifications,
 * plus a Stub and Proxy pair that carries those calls across processes. Stub.asInterface returns a
 * local object when one is registered under the descriptor, and otherwise wraps the binder in a
 * Proxy. The Proxy packs the arguments into a Parcel and sends them with transact. On the
 * receiving side, onTransact checks the interface token, reads the arguments back in the same
 * order and calls the matching method. When a proxy transaction is not handled, the call goes to
 * the default implementation if setDefaultImpl has registered one.
 */
package app.notify;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface NotificationSideChannel extends IInterface {
    void cancel(String name) throws RemoteException;

    void cancelTagged(String name, int id, String tag) throws RemoteException;

    void postNotification(String name, int id, String tag, Notification notification) throws RemoteException;

    abstract class Stub extends Binder implements NotificationSideChannel {
        private static final String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";
        /**
         * These codes must match the literals 3, 2 and 1 that the Proxy methods pass to transact.
         */
        public static final int TRANSACTION_cancel = 3;
        public static final int TRANSACTION_cancelTagged = 2;
        public static final int TRANSACTION_postNotification = 1;

        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface in the same process
            // returns it directly.
            attachInterface(this, DESCRIPTOR);
        }

        public static NotificationSideChannel asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                IInterface localInterface = binder.queryLocalInterface(DESCRIPTOR);
                // Falls back to a Proxy only when no local NotificationSideChannel is registered,
                // so callers in the same process skip marshalling.
                return localInterface != null && localInterface instanceof NotificationSideChannel ? (NotificationSideChannel) localInterface : new Proxy(binder);
            }
        }

        public static NotificationSideChannel getDefault() {
            return Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(NotificationSideChannel impl) {
            // Only the first non-null implementation is kept. Later calls return false and leave
            // it in place.
            if (Proxy.sDefaultImpl == null && impl != null) {
                Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    if (code != 3) {
                        // 1598968902 asks for the interface descriptor
                        if (code != 1598968902) {
                            return super.onTransact(code, data, reply, flags);
                        } else {
                            reply.writeString(DESCRIPTOR);
                            return true;
                        }
                    } else {
                        // enforceInterface checks the token the Proxy wrote first. Every read
                        // after it must follow the write order of the matching Proxy method.
                        data.enforceInterface(DESCRIPTOR);
                        this.cancel(data.readString());
                        return true;
                    }
                } else {
                    data.enforceInterface(DESCRIPTOR);
                    this.cancelTagged(data.readString(), data.readInt(), data.readString());
                    return true;
                }
            } else {
                data.enforceInterface(DESCRIPTOR);
                String name = data.readString();
                int id = data.readInt();
                String tag = data.readString();
                Notification notification;
                // A leading int marks whether a Notification follows. 0 means null, and any other
                // value means the parcelled object comes next.
                if (data.readInt() != 0) {
                    notification = Notification.CREATOR.createFromParcel(data);
                } else {
                    notification = null;
                }

                this.postNotification(name, id, tag, notification);
                return true;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        public static class Proxy implements NotificationSideChannel {
            /**
             * Shared by every Proxy and set once through Stub.setDefaultImpl.
             */
            public static NotificationSideChannel sDefaultImpl;
            private IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public void cancel(String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(name);
                    // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and needs
                    // no reply parcel.
                    boolean sent = this.remote.transact(3, data, null, 1);
                    // A false result means the call was not handled. Only then, and only if a
                    // default is registered, is the call repeated on that default.
                    if (!sent) {
                        if (Stub.getDefault() != null) {
                            Stub.getDefault().cancel(name);
                            return;
                        }
                    }
                    return;
                } finally {
                    // Recycling in finally returns the parcel to the pool even when transact
                    // throws.
                    data.recycle();
                }
            }

            @Override
            public void cancelTagged(String name, int id, String tag) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.app.INotificationSideChannel");
                    data.writeString(name);
                    data.writeInt(id);
                    data.writeString(tag);
                    boolean sent = this.remote.transact(2, data, null, 1);
                    if (!sent) {
                        if (Stub.getDefault() != null) {
                            Stub.getDefault().cancelTagged(name, id, tag);
                            return;
                        }
                    }
                    return;
                } finally {
                    data.recycle();
                }
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void postNotification(String name, int id, String tag, Notification notification) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(name);
                    data.writeInt(id);
                    data.writeString(tag);
                    if (notification != null) {
                        // These 1 and 0 markers are the presence flag that onTransact reads before
                        // deciding whether to unparcel a Notification.
                        data.writeInt(1);
                        notification.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean sent = this.remote.transact(1, data, null, 1);
                    if (!sent) {
                        if (Stub.getDefault() != null) {
                            Stub.getDefault().postNotification(name, id, tag, notification);
                            return;
                        }
                    }
                    return;
                } finally {
                    data.recycle();
                }
            }
        }
    }

    /**
     * Every method does nothing and asBinder returns null, so it can be registered through
     * setDefaultImpl as a silent fallback.
     */
    class DefaultImpl implements NotificationSideChannel {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void cancel(String name) throws RemoteException {

        }

        @Override
        public void cancelTagged(String name, int id, String tag) throws RemoteException {

        }

        @Override
        public void postNotification(String name, int id, String tag, Notification notification) throws RemoteException {

        }
    }
}
