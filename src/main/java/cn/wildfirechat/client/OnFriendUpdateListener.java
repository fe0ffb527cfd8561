/*
 * Notifies a listener across a Binder connection that the friend list or the set of friend
 * requests changed, each time passing a list of user-id strings. asInterface returns the
 * same-process Stub for direct calls, or a Proxy that writes the list into a Parcel and transacts
 * with the matching code. Stub.onTransact on the receiving side verifies the descriptor and
 * dispatches by code to the right method. Because both methods carry the same payload, only the
 * transaction code tells them apart. A static fallback, set once, receives calls the receiver
 * reports as unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface OnFriendUpdateListener extends IInterface {
    void onFriendRequestsUpdated(List<String> fromUsers) throws RemoteException;

    void onFriendListUpdated(List<String> fromUsers) throws RemoteException;

    abstract class Stub extends Binder implements OnFriendUpdateListener {
        /**
         * Written first into every Parcel and checked by enforceInterface, so both ends must use
         * this exact string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IOnFriendUpdateListener";
        /**
         * The codes do not follow declaration order: 1 is the friend-list update and 2 the request
         * update. Both payloads are string lists, so swapping a code on one side only would still
         * decode cleanly but run the other method.
         */
        static final int TRANSACTION_onFriendListUpdated = 1;
        static final int TRANSACTION_onFriendRequestsUpdated = 2;

        public Stub() {
            // Makes this object discoverable through queryLocalInterface for same-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static OnFriendUpdateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local Stub is returned directly; any other binder is wrapped in a new Proxy
                // each call.
                return iin != null && iin instanceof OnFriendUpdateListener ? (OnFriendUpdateListener) iin : new OnFriendUpdateListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static OnFriendUpdateListener getDefaultImpl() {
            return OnFriendUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Stores only the first non-null impl. Null returns false, and any call after one is set
         * throws.
         */
        public static boolean setDefaultImpl(OnFriendUpdateListener impl) {
            if (OnFriendUpdateListener.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    OnFriendUpdateListener.Stub.Proxy.sDefaultImpl = impl;
                    return true;
                }
            } else {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            return false;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onFriendListUpdated:
                    data.enforceInterface(DESCRIPTOR);
                    // createStringArrayList reads what writeStringList wrote, with a null list
                    // arriving as null.
                    this.onFriendListUpdated(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFriendRequestsUpdated:
                    data.enforceInterface(DESCRIPTOR);
                    // Same decoding as the list update; only the code selects this method.
                    this.onFriendRequestsUpdated(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                default:
                    // Codes other than 1 and 2 go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements OnFriendUpdateListener {
            /**
             * Public static, so all proxies of this interface share one fallback.
             */
            public static OnFriendUpdateListener sDefaultImpl;
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onFriendRequestsUpdated(List<String> fromUsers) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the count and then each string, the layout createStringArrayList
                    // expects.
                    _data.writeStringList(fromUsers);
                    // Uses code 2, not 1; see the code constants above.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onFriendRequestsUpdated, _data, _reply, 0);
                    // A fallback is called only for an unhandled transaction. Otherwise the
                    // receiver's exception, if any, is rethrown here.
                    if (_status || OnFriendUpdateListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    OnFriendUpdateListener.Stub.getDefaultImpl().onFriendRequestsUpdated(fromUsers);
                } finally {
                    // Both Parcels are returned to the pool on every path.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFriendListUpdated(List<String> fromUsers) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStringList(fromUsers);
                    // Uses code 1. Flags 0 make this a blocking call that waits for the reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onFriendListUpdated, _data, _reply, 0);
                    if (_status || OnFriendUpdateListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    // The fallback receives the caller's original list reference.
                    OnFriendUpdateListener.Stub.getDefaultImpl().onFriendListUpdated(fromUsers);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * No-op fallback for both notifications, with a null binder.
     */
    class DefaultImpl implements OnFriendUpdateListener {
        public void onFriendRequestsUpdated(List<String> fromUsers) throws RemoteException {
        }

        public void onFriendListUpdated(List<String> fromUsers) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
