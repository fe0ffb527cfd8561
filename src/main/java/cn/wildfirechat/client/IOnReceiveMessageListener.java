/*
 * Fans out message events from one process to a listener in another over Binder. The events are
 * batches of received messages with a more-to-come flag, deletion and recall by message uid, a
 * delivery map, and read entries. Each Proxy method writes the interface token and its arguments
 * into a Parcel and makes a blocking transact call under its own code. The Stub's onTransact
 * switches on that code, checks the token, reads the arguments back in the same order and calls
 * the matching listener method. Stub.asInterface returns the in-process listener when there is one
 * and a Proxy otherwise. A write-once static default implementation receives calls whose
 * transaction was not handled.
 */
package cn.wildfirechat.client;

import java.util.List;
import java.util.Map;

public interface IOnReceiveMessageListener extends android.os.IInterface {
    void onMessagesReceived(List<cn.wildfirechat.message.Message> messages, boolean hasMore) throws android.os.RemoteException;

    void onMessageDeleted(long messageUid) throws android.os.RemoteException;

    void onReadReceived(List<cn.wildfirechat.model.ReadEntry> readEntrys) throws android.os.RemoteException;

    void onDeliveryReceived(Map deliveryMap) throws android.os.RemoteException;

    void onMessageRecalled(long messageUid) throws android.os.RemoteException;

    /**
     * Listeners extend this class and implement all five callbacks. attachInterface lets
     * queryLocalInterface return this object within its own process.
     */
    abstract class Stub extends android.os.Binder implements cn.wildfirechat.client.IOnReceiveMessageListener {
        private static final java.lang.String DESCRIPTOR = "cn.wildfirechat.client.IOnReceiveMessageListener";

        /**
         * Codes do not follow declaration order: recall is 3, delivery 4 and read 5, while
         * onReadReceived is declared before onDeliveryReceived. What matters is that the Proxy and
         * onTransact below use the same constant for each method.
         */
        static final int TRANSACTION_onMessagesReceived = 1;
        static final int TRANSACTION_onMessageDeleted = 2;
        static final int TRANSACTION_onMessageRecalled = 3;
        static final int TRANSACTION_onDeliveryReceived = 4;
        static final int TRANSACTION_onReadReceived = 5;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local listener if DESCRIPTOR matches in this
         * process. Otherwise it returns a new Proxy over the binder.
         */
        public static cn.wildfirechat.client.IOnReceiveMessageListener asInterface(android.os.IBinder obj) {
            if (((obj) == null)) {
                return null;
            }
            android.os.IInterface iin = (obj).queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof cn.wildfirechat.client.IOnReceiveMessageListener))) {
                return ((cn.wildfirechat.client.IOnReceiveMessageListener) iin);
            }
            return new cn.wildfirechat.client.IOnReceiveMessageListener.Stub.Proxy(obj);
        }

        public static cn.wildfirechat.client.IOnReceiveMessageListener getDefaultImpl() {
            return cn.wildfirechat.client.IOnReceiveMessageListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Write-once: a second call throws IllegalStateException, and a null impl returns false
         * and sets nothing.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.IOnReceiveMessageListener impl) {
            if (((cn.wildfirechat.client.IOnReceiveMessageListener.Stub.Proxy.sDefaultImpl) != null)) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            }
            if (((impl) != null)) {
                cn.wildfirechat.client.IOnReceiveMessageListener.Stub.Proxy.sDefaultImpl = impl;
                return true;
            }
            return false;
        }

        /**
         * Unknown codes go to Binder.onTransact. Every known case replies with writeNoException
         * after the listener returns, which the Proxy's readException then consumes.
         */
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_onMessagesReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<cn.wildfirechat.message.Message> messages;
                    // The list comes first and the flag second, matching the Proxy's write order.
                    messages = data.createTypedArrayList(cn.wildfirechat.message.Message.CREATOR);
                    boolean hasMore;
                    // The Proxy writes 1 or 0, and any nonzero int here reads as true.
                    hasMore = (0 != data.readInt());
                    this.onMessagesReceived(messages, hasMore);
                    reply.writeNoException();
                    return true;
                }
                // Deletion and recall carry the same payload, a single long uid, and differ only
                // by code. Mixing up codes 2 and 3 would swap the two events without any error.
                case TRANSACTION_onMessageDeleted: {
                    data.enforceInterface(DESCRIPTOR);
                    long messageUid;
                    messageUid = data.readLong();
                    this.onMessageDeleted(messageUid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onMessageRecalled: {
                    data.enforceInterface(DESCRIPTOR);
                    long messageUid;
                    messageUid = data.readLong();
                    this.onMessageRecalled(messageUid);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onDeliveryReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.Map deliveryMap;
                    // Reads the map written by writeMap, loading any Parcelable values with this
                    // class's class loader. The map arrives untyped.
                    deliveryMap = data.readHashMap(getClass().getClassLoader());
                    this.onDeliveryReceived(deliveryMap);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onReadReceived: {
                    data.enforceInterface(DESCRIPTOR);
                    java.util.List<cn.wildfirechat.model.ReadEntry> readEntrys;
                    // Each ReadEntry is rebuilt through its CREATOR in the order the Proxy wrote
                    // them.
                    readEntrys = data.createTypedArrayList(cn.wildfirechat.model.ReadEntry.CREATOR);
                    this.onReadReceived(readEntrys);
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

        private static class Proxy implements cn.wildfirechat.client.IOnReceiveMessageListener {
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

            public void onMessagesReceived(List<cn.wildfirechat.message.Message> messages, boolean hasMore) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(messages);
                    // Booleans travel as ints: true becomes 1 and false becomes 0.
                    _data.writeInt(((hasMore) ? (1) : (0)));
                    // Example: three messages with hasMore true go out as the token, the three
                    // Message records and the int 1 under code 1. The receiver's call gets a
                    // three-item list and true.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMessagesReceived, _data, _reply, 0);
                    // The call runs locally on the default only when transact returns false,
                    // meaning the code went unhandled, and a default exists.
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMessagesReceived(messages, hasMore);
                        return;
                    }
                    // Rethrows an exception the listener reported in the reply.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onMessageDeleted(long messageUid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // The uid is the whole payload. Recall uses the same layout under a different
                    // code.
                    _data.writeLong(messageUid);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMessageDeleted, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMessageDeleted(messageUid);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onMessageRecalled(long messageUid) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(messageUid);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onMessageRecalled, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onMessageRecalled(messageUid);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onDeliveryReceived(Map deliveryMap) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // writeMap takes the raw Map, so its keys and values must be types the Parcel
                    // can write. Otherwise writing fails before anything is sent.
                    _data.writeMap(deliveryMap);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onDeliveryReceived, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onDeliveryReceived(deliveryMap);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            public void onReadReceived(List<cn.wildfirechat.model.ReadEntry> readEntrys) throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Read entries travel as a typed list and are rebuilt on the receiving side
                    // through ReadEntry.CREATOR.
                    _data.writeTypedList(readEntrys);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_onReadReceived, _data, _reply, 0);
                    if (!_status && getDefaultImpl() != null) {
                        getDefaultImpl().onReadReceived(readEntrys);
                        return;
                    }
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * One static default for every Proxy of this interface in the process.
             */
            public static cn.wildfirechat.client.IOnReceiveMessageListener sDefaultImpl;
        }
    }

    /**
     * All callbacks are empty and asBinder returns null, so this class suits the fallback given to
     * setDefaultImpl.
     */
    class DefaultImpl implements IOnReceiveMessageListener {
        @Override
        public void onMessagesReceived(List<cn.wildfirechat.message.Message> messages, boolean hasMore) throws android.os.RemoteException {

        }

        @Override
        public void onMessageDeleted(long messageUid) throws android.os.RemoteException {

        }

        @Override
        public android.os.IBinder asBinder() {
            return null;
        }

        @Override
        public void onReadReceived(List<cn.wildfirechat.model.ReadEntry> readEntrys) throws android.os.RemoteException {

        }

        @Override
        public void onDeliveryReceived(Map deliveryMap) throws android.os.RemoteException {

        }

        @Override
        public void onMessageRecalled(long messageUid) throws android.os.RemoteException {

        }
    }
}
