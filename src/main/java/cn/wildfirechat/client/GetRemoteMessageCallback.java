/*
 * Passes a list of Message objects, or an int error code, from a remote source to a callback in
 * another process over Binder. Stub receives: its constructor registers it under DESCRIPTOR, and
 * onTransact checks the token, reads the argument and calls the subclass. Proxy sends: it writes
 * the token and argument into a pooled Parcel and calls transact synchronously. A reply that
 * reports the code unhandled goes to a once-set static fallback, if there is one.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.message.Message;

import java.util.List;

public interface GetRemoteMessageCallback extends IInterface {

    void onSuccess(List<Message> message2s) throws RemoteException;

    void onFailure(int errorCode) throws RemoteException;

    abstract class Stub extends Binder implements cn.wildfirechat.client.GetRemoteMessageCallback {
        /**
         * Must match between sender and receiver, since enforceInterface rejects any other token.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IGetRemoteMessageCallback";
        static final int TRANSACTION_onSuccess = 1;
        static final int TRANSACTION_onFailure = 2;

        public Stub() {
            // Lets asInterface find this object through queryLocalInterface and return it without
            // a Proxy.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static cn.wildfirechat.client.GetRemoteMessageCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // Same-process callers get the Stub itself; any other binder is wrapped in a
                // Proxy.
                return iin != null && iin instanceof cn.wildfirechat.client.GetRemoteMessageCallback?(cn.wildfirechat.client.GetRemoteMessageCallback)iin:new cn.wildfirechat.client.GetRemoteMessageCallback.Stub.Proxy(obj);
            }
        }

        public static cn.wildfirechat.client.GetRemoteMessageCallback getDefaultImpl() {
            return cn.wildfirechat.client.GetRemoteMessageCallback.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Stores the fallback once. A repeat call throws IllegalStateException, and a null impl
         * returns false and stores nothing.
         */
        public static boolean setDefaultImpl(cn.wildfirechat.client.GetRemoteMessageCallback impl) {
            if(cn.wildfirechat.client.GetRemoteMessageCallback.Stub.Proxy.sDefaultImpl != null) {
                throw new IllegalStateException("setDefaultImpl() called twice");
            } else if(impl != null) {
                cn.wildfirechat.client.GetRemoteMessageCallback.Stub.Proxy.sDefaultImpl = impl;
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
                    // Rebuilds the list with Message.CREATOR; a list sent as null arrives as null.
                    List<Message> _arg0 = data.createTypedArrayList(Message.CREATOR);
                    this.onSuccess(_arg0);
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailure:
                    data.enforceInterface(DESCRIPTOR);
                    int _arg00 = data.readInt();
                    this.onFailure(_arg00);
                    reply.writeNoException();
                    return true;
                // Answers a descriptor query with DESCRIPTOR, without checking a token.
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

        private static class Proxy implements cn.wildfirechat.client.GetRemoteMessageCallback {
            private IBinder mRemote;
            /**
             * One public static fallback shared by all Proxy instances of this interface.
             */
            public static cn.wildfirechat.client.GetRemoteMessageCallback sDefaultImpl;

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
            public void onSuccess(List<Message> message2s) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeTypedList(message2s);
                    // Flag 0 waits for the remote onTransact; a false result means the remote side
                    // did not handle code 1.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onSuccess, _data, _reply, 0);
                    if(!_status && cn.wildfirechat.client.GetRemoteMessageCallback.Stub.getDefaultImpl() != null) {
                        // Runs the fallback locally with the caller's list and skips
                        // readException, since no reply exists.
                        cn.wildfirechat.client.GetRemoteMessageCallback.Stub.getDefaultImpl().onSuccess(message2s);
                        return;
                    }

                    // Rethrows here an exception that the remote side wrote into the reply.
                    _reply.readException();
                } finally {
                    // Returns both pooled parcels on every path, including the fallback return.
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
                    if(!_status && cn.wildfirechat.client.GetRemoteMessageCallback.Stub.getDefaultImpl() != null) {
                        cn.wildfirechat.client.GetRemoteMessageCallback.Stub.getDefaultImpl().onFailure(errorCode);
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
    class RemoteMessageCallbackDefault implements GetRemoteMessageCallback {
        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public void onSuccess(List<Message> message2s) throws RemoteException {

        }

        @Override
        public void onFailure(int errorCode) throws RemoteException {

        }
    }
}
