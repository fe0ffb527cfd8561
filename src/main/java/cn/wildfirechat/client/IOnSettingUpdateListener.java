/*
 * Signals over Binder that settings changed, with no payload at all. A caller obtains the listener
 * through Stub.asInterface, which returns the local object in-process or a Proxy. The Proxy sends
 * only the interface token under code 1 and blocks for the reply. The receiver's onTransact checks
 * the token and calls onSettingUpdated. A default implementation, settable once per process, takes
 * the call when the transaction is not handled.
 */
package cn.wildfirechat.client;

public interface IOnSettingUpdateListener extends android.os.IInterface {
    void onSettingUpdated() throws android.os.RemoteException;

    /**
     * Receivers subclass this. The constructor registers the object under DESCRIPTOR for
     * in-process lookup.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.IOnSettingUpdateListener {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.IOnSettingUpdateListener";

        static final int TRANSACTION_onSettingUpdated = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder yields null, and a same-process listener is returned as is. Any other
         * binder gets a Proxy.
         */
        public static cn.wildfirechat.client.IOnSettingUpdateListener asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.IOnSettingUpdateListener))) {
                return ((cn.wildfirechat.client.IOnSettingUpdateListener) iin);
            }
            return new cn.wildfirechat.client.IOnSettingUpdateListener.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.IOnSettingUpdateListener getDefaultImpl() {
            return cn.wildfirechat.client.IOnSettingUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Throws on a second set, and null returns false and leaves no default.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.IOnSettingUpdateListener impl) {
            if (((cn.wildfirechat.client.IOnSettingUpdateListener.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.IOnSettingUpdateListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                // Descriptor queries get the interface name, and unknown codes fall through to
                // Binder's handling.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSettingUpdated: {
                    // The token is checked even with no arguments, so a Parcel meant for another
                    // interface is rejected.
                    data.enforceInterface(DESCRIPTOR);
                    this.onSettingUpdated();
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
         * Caller-side object holding the remote binder.
         */
        private static class Proxy implements cn.wildfirechat.client.IOnSettingUpdateListener {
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

            public void onSettingUpdated() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    // The Parcel holds only the token, since the callback carries no data.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSettingUpdated, _data, _reply, 0);
                    // The default runs only when transact returns false and one has been set.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSettingUpdated();
                        return;
                    }
                    // Surfaces any exception the receiver wrote into the reply.
                    _reply.readException();
                } finally {
                    // Both Parcels are returned to the pool even if the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public static cn.wildfirechat.client.IOnSettingUpdateListener sDefaultImpl;
        }
    }

    /**
     * Empty callback with a null binder, fit for setDefaultImpl.
     */
    class DefaultImpl implements IOnSettingUpdateListener {
        @Override
        public void onSettingUpdated() throws android.os.RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }
    }
}
