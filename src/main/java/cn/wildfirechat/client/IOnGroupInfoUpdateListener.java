/*
 * Delivers a list of updated GroupInfo objects from one process to a listener in another over
 * Binder. Stub.asInterface gives the caller either the in-process listener or a Proxy. The Proxy
 * writes the interface token and the list into a Parcel and sends code
 * TRANSACTION_onGroupInfoUpdated. The receiver's onTransact checks the token, rebuilds the list
 * and calls onGroupInfoUpdated. When a transaction goes unhandled, a process-wide default
 * implementation set once through setDefaultImpl takes the call.
 */
package cn.wildfirechat.client;

import java.util.List;

public interface IOnGroupInfoUpdateListener extends android.os.IInterface {
    void onGroupInfoUpdated(List<cn.wildfirechat.model.GroupInfo> groupInfos) throws android.os.RemoteException;

    /**
     * Listeners extend this class and implement onGroupInfoUpdated. The constructor makes the
     * object findable by DESCRIPTOR within its own process.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.IOnGroupInfoUpdateListener {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.IOnGroupInfoUpdateListener";

        static final int TRANSACTION_onGroupInfoUpdated = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a same-process listener is returned directly without
         * marshalling. Any other binder is wrapped in a new Proxy.
         */
        public static cn.wildfirechat.client.IOnGroupInfoUpdateListener asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.IOnGroupInfoUpdateListener))) {
                return ((cn.wildfirechat.client.IOnGroupInfoUpdateListener) iin);
            }
            return new cn.wildfirechat.client.IOnGroupInfoUpdateListener.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.IOnGroupInfoUpdateListener getDefaultImpl() {
            return cn.wildfirechat.client.IOnGroupInfoUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * The default slot is write-once: a second set throws, and null is refused with false.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.IOnGroupInfoUpdateListener impl) {
            if (((cn.wildfirechat.client.IOnGroupInfoUpdateListener.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.IOnGroupInfoUpdateListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Answers a descriptor query with the interface name, without any token check.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onGroupInfoUpdated: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<cn.wildfirechat.model.GroupInfo> groupInfos;
                    // Rebuilds each GroupInfo through its CREATOR in the order writeTypedList
                    // wrote them, giving a new list owned by the receiver.
                    groupInfos = data.createTypedArrayList(cn.wildfirechat.model.GroupInfo.CREATOR);
                    this.onGroupInfoUpdated(groupInfos);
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
         * Caller-side object holding the remote binder. Every call blocks on a synchronous
         * transact.
         */
        private static class Proxy implements cn.wildfirechat.client.IOnGroupInfoUpdateListener {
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

            public void onGroupInfoUpdated(List<cn.wildfirechat.model.GroupInfo> groupInfos) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(groupInfos);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onGroupInfoUpdated, _data, _reply, 0);
                    // Falls back to the default implementation only when transact reports the code
                    // was not handled and a default exists. Otherwise readException surfaces any
                    // remote failure.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onGroupInfoUpdated(groupInfos);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Recycled in finally so a thrown RemoteException does not leak pooled
                    // Parcels.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One static default shared by every Proxy of this interface in the process.
             */
            public static cn.wildfirechat.client.IOnGroupInfoUpdateListener sDefaultImpl;
        }
    }

    /**
     * Empty listener returning a null binder, usable as the default fallback.
     */
    class DefaultImpl implements IOnGroupInfoUpdateListener {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onGroupInfoUpdated(List<cn.wildfirechat.model.GroupInfo> groupInfos) throws android.os.RemoteException {

        }
    }
}
