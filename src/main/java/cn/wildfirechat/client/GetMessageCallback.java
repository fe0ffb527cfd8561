/*
 * Delivers a batch of Message objects across processes over Binder, with a flag saying whether
 * more remain, or else an int error code. A Proxy on the sending side writes the token, then the
 * list, then the flag as an int, and blocks in transact. The Stub's onTransact on the receiving
 * side reads them back in that order and calls the subclass's onSuccess or onFailure. asInterface
 * chooses between the two, returning the local Stub when one is registered in this process.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.message.Message;

import java.util.List;

public interface GetMessageCallback extends IInterface {
    void onSuccess(List<Message> message2s, boolean hasMore) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements cn.wildfirechat.client.GetMessageCallback {
        /**
         * Token written first by each Proxy call and verified by enforceInterface before any
         * argument is read.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetMessageCallback";
        /**
         * onSuccess is code 1 and onFailure is code 2 on both sides of the connection.
         */
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Makes queryLocalInterface return this object, which lets same-process callers skip
            // marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static cn.wildfirechat.client.GetMessageCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Returns null for a null binder; otherwise it returns the local object when it
                // implements this interface, and a new Proxy in every other case.
                return iin != null && iin instanceof cn.wildfirechat.client.GetMessageCallback?(cn.wildfirechat.client.GetMessageCallback)iin:new cn.wildfirechat.client.GetMessageCallback.Stub.Proxy(obj);
            }
        }

        public static cn.wildfirechat.client.GetMessageCallback getDefaultImpl() {
            return cn.wildfirechat.client.GetMessageCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Only the first non-null impl is kept; after that, any further call throws
         * IllegalStateException.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.GetMessageCallback impl) {
            if(cn.wildfirechat.client.GetMessageCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                cn.wildfirechat.client.GetMessageCallback.Stub.Proxy.sDefaultImpl = impl;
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
                    // Reads the list written by writeTypedList; this read must come before the
                    // flag, or the int would be taken from the list data.
                    List<Message> _arg0 = data.createTypedArrayList(Message.CREATOR);
                    // hasMore travels as an int, and any non-zero value reads as true. For
                    // example, hasMore true is written as 1, and 1 != 0 gives true.
                    boolean _arg1 = data.readInt() != 0;
                    this.onSuccess(_arg0, _arg1);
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

        private static class Proxy implements cn.wildfirechat.client.GetMessageCallback {
            private IBinder mRemote;
            public static cn.wildfirechat.client.GetMessageCallback sDefaultImpl;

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
            public void onSuccess(List<Message> message2s, boolean hasMore) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(message2s);
                    // Encodes the boolean as 1 or 0, after the list, to match the decoding order
                    // in onTransact.
                    _data.writeInt(hasMore ? 1:0);
                    // Synchronous call (flag 0): the thread waits here for the remote onSuccess to
                    // finish.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    if(!_status && cn.wildfirechat.client.GetMessageCallback.Stub.getDefaultImpl() != null) {
                        // A false status with a fallback set runs the fallback locally with the
                        // same arguments and returns without reading a reply.
                        cn.wildfirechat.client.GetMessageCallback.Stub.getDefaultImpl().onSuccess(message2s, hasMore);
                        return;
                    }

                    // Surfaces any exception that the remote implementation reported in the reply.
                    _reply.readException();
                } finally {
                    // Releases the pooled parcels on every exit path; using them afterwards is not
                    // allowed.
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
                    if(!_status && cn.wildfirechat.client.GetMessageCallback.Stub.getDefaultImpl() != null) {
                        cn.wildfirechat.client.GetMessageCallback.Stub.getDefaultImpl().onFailure(errorCode);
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
    class MessageCallbackDefault implements GetMessageCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(List<Message> message2s, boolean hasMore) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }
    }
}
