/*
 * Carries the result of a user lookup across a Binder connection: either a UserInfo object or an
 * int error code. On the receiving side, Stub.onTransact unpacks incoming Parcels and calls
 * onUserInfo or onFailure. asInterface gives callers the local Stub when both sides are in one
 * process, or else a Proxy that marshals arguments and transacts. The UserInfo travels behind a
 * presence flag so that null survives the trip. A once-only static fallback on Proxy receives
 * calls whose transaction the receiver did not handle.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.model.UserInfo;

public interface GetUserCallback extends IInterface {
    void onUserInfo(UserInfo userInfo) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements GetUserCallback {
        /**
         * Both sides write and check this token on every call, so it must be identical on each
         * end.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetUserCallback";
        /**
         * Proxy and onTransact must share these numbers, because the code alone decides which
         * method runs.
         */
        static final int TRANSACTION_onUserInfo = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Lets queryLocalInterface return this object, so same-process callers bypass Parcel
            // marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static GetUserCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Null in gives null out. A local Stub is returned as is, and any other binder
                // gets a new Proxy wrapper on each call.
                return iin != null && iin instanceof GetUserCallback ? (GetUserCallback) iin : new GetUserCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static GetUserCallback getDefaultImpl() {
            return GetUserCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null impl is stored and returns true. Null returns false, and a call
         * after one is set throws regardless of the argument.
         */
        public static boolean setDefaultImpl(GetUserCallback impl) {
            if (GetUserCallback.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    GetUserCallback.Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_onUserInfo:
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the presence flag Proxy writes first. Nonzero means a UserInfo follows
                    // and is rebuilt by its CREATOR; zero yields null.
                    this.onUserInfo(data.readInt() != 0 ? UserInfo.CREATOR.createFromParcel(data) : null);
                    // Tells the caller's readException that no exception follows in the reply.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements GetUserCallback {
            public static GetUserCallback sDefaultImpl;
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

            public void onUserInfo(UserInfo userInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    if (userInfo != null) {
                        // Flag 1 followed by the object's own fields. The receiver reads this int
                        // before deciding whether to call UserInfo.CREATOR, so the two writes must
                        // stay in this order.
                        _data.writeInt(1);
                        userInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }

                    // Flags 0 make the call block until the receiver has written the reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onUserInfo, _data, _reply, 0);
                    // Only an unhandled transaction with a fallback installed skips this branch.
                    // In every other case, an exception written by the receiver is rethrown here.
                    if (_status || GetUserCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    // The fallback gets the caller's original userInfo reference, not a copy
                    // rebuilt from the Parcel.
                    GetUserCallback.Stub.getDefaultImpl().onUserInfo(userInfo);
                } finally {
                    // Returns both Parcels to the pool even when transact or readException throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            public void onFailure(int errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
                    if (_status || GetUserCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    GetUserCallback.Stub.getDefaultImpl().onFailure(errorCode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Ignores both callbacks and reports a null binder.
     */
    class DefaultImpl implements GetUserCallback {
        public void onUserInfo(UserInfo userInfo) throws RemoteException {
        }

        public void onFailure(int errorCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
