/*
 * Carries the answer to a group-member request across a Binder connection, either as a list of
 * GroupMember objects or as an int error code. Stub.asInterface turns an IBinder into this
 * interface. It returns the Stub itself when that object lives in the same process, and otherwise
 * a Proxy that packs each call into a Parcel. On the receiving side, Stub.onTransact unpacks the
 * Parcel by transaction code and calls the matching method on the subclass, so both ends must use
 * the same codes and argument order.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.model.GroupMember;

import java.util.List;

public interface GetGroupMemberCallback extends IInterface {

    void onSuccess(List<GroupMember> members) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements cn.wildfirechat.client.GetGroupMemberCallback {
        /**
         * Every Proxy call writes this as the interface token, and enforceInterface checks it on
         * receipt, so both ends must hold this exact string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetGroupMemberCallback";
        /**
         * Codes 1 and 2 choose the method in onTransact; a Proxy and the Stub it talks to must
         * agree on them, or a call reaches the wrong method or none.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in asInterface
            // can hand it back directly instead of wrapping it in a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static cn.wildfirechat.client.GetGroupMemberCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                return iin != null && iin instanceof cn.wildfirechat.client.GetGroupMemberCallback?(cn.wildfirechat.client.GetGroupMemberCallback)iin:new cn.wildfirechat.client.GetGroupMemberCallback.Stub.Proxy(obj);
            }
        }

        public static cn.wildfirechat.client.GetGroupMemberCallback getDefaultImpl() {
            return cn.wildfirechat.client.GetGroupMemberCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Holds at most one fallback. A second call, once one is stored, throws
         * IllegalStateException; a null impl returns false and stores nothing.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.GetGroupMemberCallback impl) {
            if(cn.wildfirechat.client.GetGroupMemberCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                cn.wildfirechat.client.GetGroupMemberCallback.Stub.Proxy.sDefaultImpl = impl;
                return true;
            } else {
                return false;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code) {
                case TRANSACTION_onSuccess:
                    data.enforceInterface(DESCRIPTOR);
                    // A list sent as null by writeTypedList comes back as null here, so
                    // implementations of onSuccess may receive null rather than an empty list.
                    List<GroupMember> _arg0 = data.createTypedArrayList(cn.wildfirechat.model.GroupMember.CREATOR);
                    this.onSuccess(_arg0);
                    // Marks the reply as successful, so the caller's readException returns
                    // normally.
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
                    return super.onTransact(code, data, reply, flags);
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class Proxy implements cn.wildfirechat.client.GetGroupMemberCallback {
            private IBinder mRemote;
            public static cn.wildfirechat.client.GetGroupMemberCallback sDefaultImpl;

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
            public void onSuccess(List<GroupMember> members) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(members);
                    // Flag 0 makes this a two-way call that blocks until the remote onTransact
                    // returns; false means the remote side did not handle the code.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    if(!_status && cn.wildfirechat.client.GetGroupMemberCallback.Stub.getDefaultImpl() != null) {
                        // Hands the caller's own list to the stored fallback and skips
                        // readException, because no reply was written; the finally block still
                        // recycles both parcels.
                        cn.wildfirechat.client.GetGroupMemberCallback.Stub.getDefaultImpl().onSuccess(members);
                        return;
                    }

                    // Rethrows on this side any exception that the remote end recorded in the
                    // reply.
                    _reply.readException();
                } finally {
                    // Both parcels are taken from a shared pool and returned here on every path,
                    // so neither may be kept after the call.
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
                    if(!_status && cn.wildfirechat.client.GetGroupMemberCallback.Stub.getDefaultImpl() != null) {
                        cn.wildfirechat.client.GetGroupMemberCallback.Stub.getDefaultImpl().onFailure(errorCode);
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
    class GroupMemberCallbackDefault implements GetGroupMemberCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(List<GroupMember> members) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }
    }
}
