/*
 * Sends a group id and that group's updated GroupMember list to a listener in another process over
 * Binder. The Proxy writes the token, then the string, then the typed list, and sends them as one
 * synchronous transaction. The Stub's onTransact validates the token and reads the string before
 * the list, matching that order, then calls onGroupMembersUpdated. Stub.asInterface picks the
 * local object or a Proxy. A write-once static default implementation handles calls whose
 * transaction went unhandled.
 */
package cn.wildfirechat.client;

import cn.wildfirechat.model.GroupMember;

import java.util.List;

public interface IOnGroupMembersUpdateListener extends android.os.IInterface {
    void onGroupMembersUpdated(java.lang.String groupId, List<GroupMember> groupMembers) throws android.os.RemoteException;

    /**
     * Receivers subclass this and implement onGroupMembersUpdated. The constructor registers the
     * object under DESCRIPTOR for same-process lookup.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.IOnGroupMembersUpdateListener {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.IOnGroupMembersUpdateListener";

        static final int TRANSACTION_onGroupMembersUpdated = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null, and a local match skips marshalling. Any other binder is
         * wrapped in a new Proxy.
         */
        public static cn.wildfirechat.client.IOnGroupMembersUpdateListener asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.IOnGroupMembersUpdateListener))) {
                return ((cn.wildfirechat.client.IOnGroupMembersUpdateListener) iin);
            }
            return new cn.wildfirechat.client.IOnGroupMembersUpdateListener.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.IOnGroupMembersUpdateListener getDefaultImpl() {
            return cn.wildfirechat.client.IOnGroupMembersUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Throws if a default is already set. A null impl is rejected with false and does not
         * occupy the slot.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.IOnGroupMembersUpdateListener impl) {
            if (((cn.wildfirechat.client.IOnGroupMembersUpdateListener.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.IOnGroupMembersUpdateListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onGroupMembersUpdated: {
                    // Rejects a Parcel whose token does not name this interface before any
                    // argument is read.
                    data.enforceInterface(DESCRIPTOR);
                    // groupId must be read before the list because the Proxy wrote them in that
                    // order. Changing the order on only one side misreads the Parcel.
                    String groupId;
                    groupId = data.readString();
                    java.util.List<GroupMember> groupMembers;
                    groupMembers = data.createTypedArrayList(GroupMember.CREATOR);
                    this.onGroupMembersUpdated(groupId, groupMembers);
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
         * Caller-side object around the remote binder. Its asBinder returns that binder, not the
         * Proxy itself.
         */
        private static class Proxy implements cn.wildfirechat.client.IOnGroupMembersUpdateListener {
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

            public void onGroupMembersUpdated(java.lang.String groupId, List<GroupMember> groupMembers) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(groupId);
                    _data.writeTypedList(groupMembers);
                    // Example: a groupId plus two members travel as the token, the string and the
                    // two GroupMember entries under code 1, and the receiver replies with no
                    // exception.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onGroupMembersUpdated, _data, _reply, 0);
                    // Only an unhandled transaction with a default set reroutes the call locally.
                    // Otherwise readException rethrows any failure the receiver reported.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onGroupMembersUpdated(groupId, groupMembers);
                        return;
                    }
                    _reply.readException();
                } finally {
                    // Both Parcels are recycled in finally, including when the call throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Shared by every Proxy of this interface and set only through Stub.setDefaultImpl.
             */
            public static cn.wildfirechat.client.IOnGroupMembersUpdateListener sDefaultImpl;
        }
    }

    /**
     * No-op listener whose asBinder returns null.
     */
    class DefaultImpl implements IOnGroupMembersUpdateListener {
        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onGroupMembersUpdated(String groupId, List<GroupMember> groupMembers) throws android.os.RemoteException {

        }
    }
}
