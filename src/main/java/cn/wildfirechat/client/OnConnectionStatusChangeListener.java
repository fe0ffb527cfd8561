/*
 * Reports connection-status changes, as a single int, to a listener across a Binder connection.
 * Callers reach the listener through asInterface, which yields the same-process Stub for direct
 * calls or a Proxy that writes the int into a Parcel and transacts. On the receiving side,
 * Stub.onTransact checks the descriptor token, reads the int and calls onConnectionStatusChanged.
 * When the receiver reports the transaction unhandled, Proxy falls back to a static implementation
 * that setDefaultImpl can install once.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnConnectionStatusChangeListener extends IInterface {
    void onConnectionStatusChanged(int connectionStatus) throws RemoteException;

    abstract class Stub extends Binder implements OnConnectionStatusChangeListener {
        /**
         * Sent first in each Parcel and verified on arrival, so both ends need the identical
         * string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IOnConnectionStatusChangeListener";
        /**
         * The only method code. Proxy and onTransact must agree on it or the call reaches Binder's
         * default handling.
         */
        static final int TRANSACTION_onConnectionStatusChanged = 1;

        public Stub() {
            // Registration that lets asInterface detect a same-process listener.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static OnConnectionStatusChangeListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local Stub is returned directly; any other binder gets a new Proxy wrapper.
                return iin != null && iin instanceof OnConnectionStatusChangeListener ? (OnConnectionStatusChangeListener) iin : new OnConnectionStatusChangeListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static OnConnectionStatusChangeListener getDefaultImpl() {
            return OnConnectionStatusChangeListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Accepts one non-null impl and returns true. Null returns false, and later calls throw.
         */
        public static boolean setDefaultImpl(OnConnectionStatusChangeListener impl) {
            if (OnConnectionStatusChangeListener.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    OnConnectionStatusChangeListener.Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_onConnectionStatusChanged:
                    data.enforceInterface(DESCRIPTOR);
                    // The int is passed through unchanged; this code applies no range check to the
                    // status.
                    this.onConnectionStatusChanged(data.readInt());
                    // Signals the caller's readException that the call completed without an
                    // exception.
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements OnConnectionStatusChangeListener {
            public static OnConnectionStatusChangeListener sDefaultImpl;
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

            public void onConnectionStatusChanged(int connectionStatus) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(connectionStatus);
                    // Flags 0 make the call wait for the receiver's reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onConnectionStatusChanged, _data, _reply, 0);
                    // Only an unhandled transaction with a fallback installed goes to the
                    // fallback. Otherwise any exception the receiver wrote is rethrown.
                    if (_status || OnConnectionStatusChangeListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    OnConnectionStatusChangeListener.Stub.getDefaultImpl().onConnectionStatusChanged(connectionStatus);
                } finally {
                    // Recycling in finally returns the Parcels to the pool even when an exception
                    // escapes.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Ignores status changes and has no binder.
     */
    class DefaultImpl implements OnConnectionStatusChangeListener {
        public void onConnectionStatusChanged(int connectionStatus) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
