/*
 * Returns the result of a groups request across a Binder boundary, either as a list of GroupInfo
 * objects or as an int error code. Stub is the receiving end: subclasses implement onSuccess and
 * onFailure, and onTransact decodes each incoming Parcel and dispatches by transaction code.
 * Callers get the local Stub through asInterface when the IBinder is in their own process, and
 * otherwise a Proxy that writes the token and arguments and calls transact. A fallback stored once
 * through setDefaultImpl receives calls that the remote side leaves unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.model.GroupInfo;

import java.util.List;

public interface GetGroupsCallback extends IInterface {

    void onSuccess(List<GroupInfo> groupInfos) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements cn.wildfirechat.client.GetGroupsCallback {
        /**
         * Used as the interface token on both sides, so a Proxy and a Stub only interoperate when
         * they share this string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetGroupsCallback";
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static cn.wildfirechat.client.GetGroupsCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local interface of another type is not cast; the binder is wrapped in a Proxy
                // instead, just as a remote object would be.
                return iin != null && iin instanceof cn.wildfirechat.client.GetGroupsCallback?(cn.wildfirechat.client.GetGroupsCallback)iin:new cn.wildfirechat.client.GetGroupsCallback.Stub.Proxy(obj);
            }
        }

        public static cn.wildfirechat.client.GetGroupsCallback getDefaultImpl() {
            return cn.wildfirechat.client.GetGroupsCallback.Stub.Proxy.sDefaultImpl;
        }

        public static boolean setDefaultImpl(cn.wildfirechat.client.GetGroupsCallback impl) {
            // The fallback is shared by every Proxy of this interface. Setting it twice throws,
            // and passing null returns false.
            if(cn.wildfirechat.client.GetGroupsCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                cn.wildfirechat.client.GetGroupsCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_onSuccess:
                    // Throws if the token at the head of the Parcel is not DESCRIPTOR, before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    List<GroupInfo> _arg0 = data.createTypedArrayList(GroupInfo.CREATOR);
                    this.onSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg00 = data.readInt();
                    this.onFailure(_arg00);
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Codes other than 1, 2 and INTERFACE_TRANSACTION go to Binder's own handling,
                    // which returns false for codes it does not know.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements cn.wildfirechat.client.GetGroupsCallback {
            private IBinder mRemote;
            /**
             * Static and public, so a single fallback serves all Proxy instances of this
             * interface.
             */
            public static cn.wildfirechat.client.GetGroupsCallback sDefaultImpl;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onSuccess(List<GroupInfo> groupInfos) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Written after the token to match the read order in onTransact; a null list
                    // is encoded so that the receiver gets null back.
                    _data.writeTypedList(groupInfos);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    // Reroutes only when the remote end reports the code unhandled and a fallback
                    // exists; in any other case execution continues to readException.
                    if(!_status && cn.wildfirechat.client.GetGroupsCallback.Stub.getDefaultImpl() != null) {
                        cn.wildfirechat.client.GetGroupsCallback.Stub.getDefaultImpl().onSuccess(groupInfos);
                        return;
                    }

                    _reply.readException();
                } finally {
                    // Returns both pooled parcels on every path, including the early return and a
                    // thrown exception.
                    _reply.recycle();
                    _data.recycle();
                }

            }

            @Override
            public void onFailure(int errorCode) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(errorCode);
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onFailure, _data, _reply, 0);
                    if(!_status && cn.wildfirechat.client.GetGroupsCallback.Stub.getDefaultImpl() != null) {
                        cn.wildfirechat.client.GetGroupsCallback.Stub.getDefaultImpl().onFailure(errorCode);
                        return;
                    }

                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }


    /**
     * Does nothing: asBinder returns null, and both callbacks ignore their arguments.
     */
    class GroupsCallbackDefault implements GetGroupsCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(List<GroupInfo> groupInfos) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }
    }
}
