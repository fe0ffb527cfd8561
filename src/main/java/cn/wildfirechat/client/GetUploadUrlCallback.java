/*
 * Delivers the outcome of an upload-URL request across a Binder connection: either three URL
 * strings plus an int type, or an int error code. The receiving side subclasses Stub, whose
 * onTransact unpacks each incoming Parcel and calls onSuccess or onFailure. The sending side gets
 * an object through asInterface. When caller and receiver share a process, that is the local Stub
 * itself; otherwise it is a Proxy that writes the arguments into a Parcel and transacts. Both
 * sides must agree on the descriptor string, the transaction codes and the field order. One static
 * fallback, shared by all proxies of this interface, can be installed once through setDefaultImpl.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetUploadUrlCallback extends IInterface {
    void onSuccess(String uploadUrl, String downloadUrl, String backupUrl, int type) throws RemoteException;
    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements GetUploadUrlCallback {
        /**
         * Written as the first token of every outgoing Parcel and checked by enforceInterface on
         * arrival, so both sides must use the identical string or each call is rejected.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetUploadUrlCallback";
        /**
         * Proxy sends these codes and onTransact switches on them, so changing a value on one side
         * alone routes calls to the wrong method or to the default branch.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Registering this object under the descriptor lets queryLocalInterface find it, which
            // is how asInterface skips Parcel marshalling for callers in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static GetUploadUrlCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local match is cast and returned directly, so its methods run as plain Java
                // calls. Any other binder is wrapped in a new Proxy, so each call here with a
                // remote binder creates a fresh wrapper.
                return iin != null && iin instanceof GetUploadUrlCallback ? (GetUploadUrlCallback) iin : new GetUploadUrlCallback.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static GetUploadUrlCallback getDefaultImpl() {
            return GetUploadUrlCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Accepts the fallback only while none is set. A non-null impl is stored and gives true,
         * null gives false and leaves it unset, and any call after a fallback exists throws, even
         * with null.
         */
        public static boolean setDefaultImpl(GetUploadUrlCallback impl) {
            if (GetUploadUrlCallback.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    GetUploadUrlCallback.Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // The three strings and the int are read in the order Proxy.onSuccess writes
                    // them. Reordering either side shifts the fields, for example reading
                    // backupUrl's bytes where type is expected.
                    this.onSuccess(data.readString(), data.readString(), data.readString(), data.readInt());
                    // Marks the reply as carrying no exception, which is what the caller's
                    // readException expects to find.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    this.onFailure(data.readInt());
                    reply.writeNoException();
                    return true;
                default:
                    // Codes other than the two above fall through to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements GetUploadUrlCallback {
            /**
             * Static and public, so a single fallback serves every Proxy of this interface in the
             * process.
             */
            public static GetUploadUrlCallback sDefaultImpl;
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

            public void onSuccess(String uploadUrl, String downloadUrl, String backupUrl, int type) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(uploadUrl);
                    _data.writeString(downloadUrl);
                    _data.writeString(backupUrl);
                    _data.writeInt(type);
                    // Flags 0 make this a blocking two-way call that waits until the receiver's
                    // onTransact has filled _reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    // A false status means the receiver did not handle the code. Only then, and
                    // only if a fallback is installed, is the call rerouted to it. Otherwise the
                    // reply is checked, and any exception the receiver wrote is rethrown here.
                    if (_status || GetUploadUrlCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    GetUploadUrlCallback.Stub.getDefaultImpl().onSuccess(uploadUrl, downloadUrl, backupUrl, type);
                } finally {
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
                    if (_status || GetUploadUrlCallback.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    GetUploadUrlCallback.Stub.getDefaultImpl().onFailure(errorCode);
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * No-op implementation whose asBinder is null, usable as a fallback that ignores both
     * callbacks.
     */
    class DefaultImpl implements GetUploadUrlCallback {
        public void onSuccess(String uploadUrl, String downloadUrl, String backupUrl, int type) throws RemoteException {
        }

        public void onFailure(int errorCode) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
