/*
 * Carries the result of a channel-creation request across a Binder boundary as one of two
 * callbacks: a ChannelInfo on success or an int error code on failure. A caller holding an IBinder
 * turns it into this interface through Stub.asInterface. That method returns the local object when
 * it lives in the same process, and otherwise a Proxy. The Proxy flattens each call into a Parcel
 * tagged with DESCRIPTOR and a transaction code. The Stub's onTransact on the receiving side reads
 * the same fields in the same order and invokes the receiver's own onSuccess or onFailure. A
 * process-wide default implementation can stand in when a transaction is not handled.
 */
package cn.wildfirechat.client;

public interface ICreateChannelCallback extends android.os.IInterface {
    void onSuccess(cn.wildfirechat.model.ChannelInfo channelInfo) throws android.os.RemoteException;

    void onFailure(int errorCode) throws android.os.RemoteException;

    /**
     * Receiver-side base class. Subclasses implement onSuccess and onFailure, and the constructor
     * registers the object under DESCRIPTOR so queryLocalInterface can find it in-process.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.ICreateChannelCallback {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.ICreateChannelCallback";

        /**
         * These codes identify the method on the wire. The Proxy and onTransact must use the same
         * value for each method, so renumbering one side alone would route calls to the wrong
         * callback.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder, and no Proxy is made in that case.
         */
        public static cn.wildfirechat.client.ICreateChannelCallback asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            // A same-process binder returns the Stub itself here, so calls skip Parcel marshalling
            // entirely.
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.ICreateChannelCallback))) {
                return ((cn.wildfirechat.client.ICreateChannelCallback) iin);
            }
            return new cn.wildfirechat.client.ICreateChannelCallback.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.ICreateChannelCallback getDefaultImpl() {
            return cn.wildfirechat.client.ICreateChannelCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * The default can be set only once per process. A second call throws even with the same
         * object, and passing null returns false and leaves the slot empty.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.ICreateChannelCallback impl) {
            if (((cn.wildfirechat.client.ICreateChannelCallback.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.ICreateChannelCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Each case checks the interface token the Proxy wrote first, then reads arguments in the
         * Proxy's write order. Codes this switch does not know go to Binder's own handling.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onSuccess: {
                    data.enforceInterface(DESCRIPTOR);
                    cn.wildfirechat.model.ChannelInfo channelInfo;
                    // Mirrors the Proxy's flag: 0 yields a null ChannelInfo, and any other value
                    // means a ChannelInfo was written right after it.
                    if ((0 != data.readInt())) {
                        channelInfo = cn.wildfirechat.model.ChannelInfo.CREATOR.createFromParcel(data);
                    } else {
                        channelInfo = null;
                    }
                    this.onSuccess(channelInfo);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onFailure: {
                    data.enforceInterface(DESCRIPTOR);
                    int errorCode;
                    errorCode = data.readInt();
                    this.onFailure(errorCode);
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

        private static class Proxy implements cn.wildfirechat.client.ICreateChannelCallback {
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

            public void onSuccess(cn.wildfirechat.model.ChannelInfo channelInfo) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A leading flag tells the receiver whether a ChannelInfo follows
                    if ((channelInfo != null)) {
                        _data.writeInt(1);
                        channelInfo.writeToParcel(_data, 0);
                    } else {
                        _data.writeInt(0);
                    }
                    // Flags 0 makes this a blocking two-way call. False from transact means the
                    // remote side did not handle the code, and only then is the default
                    // implementation used locally.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onSuccess(channelInfo);
                        return;
                    }
                    // Rethrows an exception the receiver reported in the reply, and otherwise
                    // returns normally.
                    _reply.readException();
                } finally {
                    // Both Parcels go back to the pool in finally, even when transact or
                    // readException throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onFailure(int errorCode) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onFailure(errorCode);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Static, so one default serves every Proxy of this interface in the process. It is
             * written only through Stub.setDefaultImpl.
             */
            public static cn.wildfirechat.client.ICreateChannelCallback sDefaultImpl;
        }
    }

    /**
     * No-op implementation whose asBinder returns null, suitable as the fallback given to
     * setDefaultImpl.
     */
    class DefaultImpl implements ICreateChannelCallback {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(cn.wildfirechat.model.ChannelInfo channelInfo) throws android.os.RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws android.os.RemoteException {

        }
    }
}
