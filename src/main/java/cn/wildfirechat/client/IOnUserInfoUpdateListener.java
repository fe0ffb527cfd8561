/*
 * Pushes a list of updated UserInfo objects to a listener in another process over Binder. The
 * Proxy writes the interface token and the list and makes one blocking transact call. The Stub's
 * onTransact checks the token, rebuilds the list through UserInfo.CREATOR and calls
 * onUserInfoUpdated on the receiver. Stub.asInterface chooses between the in-process listener and
 * a Proxy. A static default implementation, set at most once, takes calls whose transaction went
 * unhandled.
 */
package cn.wildfirechat.client;

import java.util.List;

public interface IOnUserInfoUpdateListener extends android.os.IInterface {
    void onUserInfoUpdated(List<cn.wildfirechat.model.UserInfo> userInfos) throws android.os.RemoteException;

    /**
     * Listeners extend this class. The constructor registers the object under DESCRIPTOR so
     * in-process callers reach it directly.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.IOnUserInfoUpdateListener {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.IOnUserInfoUpdateListener";

        static final int TRANSACTION_onUserInfoUpdated = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null, and a same-process listener is returned as is. Otherwise the
         * binder is wrapped in a Proxy.
         */
        public static cn.wildfirechat.client.IOnUserInfoUpdateListener asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.IOnUserInfoUpdateListener))) {
                return ((cn.wildfirechat.client.IOnUserInfoUpdateListener) iin);
            }
            return new cn.wildfirechat.client.IOnUserInfoUpdateListener.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.IOnUserInfoUpdateListener getDefaultImpl() {
            return cn.wildfirechat.client.IOnUserInfoUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Write-once default slot: a repeat call throws, and a null impl returns false.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.IOnUserInfoUpdateListener impl) {
            if (((cn.wildfirechat.client.IOnUserInfoUpdateListener.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.IOnUserInfoUpdateListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Descriptor queries get the interface name, and unknown codes go to Binder's handling.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onUserInfoUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<cn.wildfirechat.model.UserInfo> userInfos;
                    // Order and element type must match the Proxy's writeTypedList of UserInfo
                    // objects.
                    userInfos = data.createTypedArrayList(cn.wildfirechat.model.UserInfo.CREATOR);
                    this.onUserInfoUpdated(userInfos);
                    reply.writeNoException();
                    return true;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        /**
         * Caller-side object built around the remote binder. Its asBinder returns that binder, not
         * the Proxy.
         */
        private static class Proxy implements cn.wildfirechat.client.IOnUserInfoUpdateListener {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public java.lang.String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public void onUserInfoUpdated(List<cn.wildfirechat.model.UserInfo> userInfos) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(userInfos);
                    // Example: two UserInfo entries go out as the token and two records under code
                    // 1, and the receiver gets a two-item list.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onUserInfoUpdated, _data, _reply, 0);
                    // Falls back to the default locally only when transact returns false and a
                    // default is set.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onUserInfoUpdated(userInfos);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Parcels are recycled in finally, including when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Static, so one default covers every Proxy of this interface in the process.
             */
            public static cn.wildfirechat.client.IOnUserInfoUpdateListener sDefaultImpl;
        }
    }

    /**
     * No-op listener with a null binder, usable as the default fallback.
     */
    class DefaultImpl implements IOnUserInfoUpdateListener {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onUserInfoUpdated(List<cn.wildfirechat.model.UserInfo> userInfos) throws android.os.RemoteException {

        }
    }
}
