/*
 * Forwards a conference event, encoded as a single string, to a listener across a Binder
 * connection. asInterface returns the same-process Stub for direct calls, or a Proxy that writes
 * the string into a Parcel and transacts. Stub.onTransact on the receiving side verifies the
 * descriptor, reads the string and calls onConferenceEvent. A static fallback, settable once,
 * takes the call when the receiver reports the transaction unhandled.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OnConferenceEventListener extends IInterface {
    void onConferenceEvent(String event) throws RemoteException;

    abstract class Stub extends Binder implements OnConferenceEventListener {
        /**
         * Checked by enforceInterface on every incoming call, so sender and receiver must use the
         * same string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IOnConferenceEventListener";
        static final int TRANSACTION_onConferenceEvent = 1;

        public Stub() {
            // Lets queryLocalInterface find this object so same-process callers avoid marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static OnConferenceEventListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local match is returned as is, and any other binder gets a fresh Proxy.
                return iin != null && iin instanceof OnConferenceEventListener ? (OnConferenceEventListener) iin : new OnConferenceEventListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static OnConferenceEventListener getDefaultImpl() {
            return OnConferenceEventListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * First non-null impl wins and returns true. Null returns false, and a second setting
         * attempt throws.
         */
        public static boolean setDefaultImpl(OnConferenceEventListener impl) {
            if (OnConferenceEventListener.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    OnConferenceEventListener.Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_onConferenceEvent:
                    data.enforceInterface(DESCRIPTOR);
                    // readString gives null where Proxy wrote a null event, so the listener must
                    // accept null.
                    this.onConferenceEvent(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements OnConferenceEventListener {
            public static OnConferenceEventListener sDefaultImpl;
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

            public void onConferenceEvent(String event) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(event);
                    // Blocking call, flags 0, so the caller waits for the receiver's reply.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onConferenceEvent, _data, _reply, 0);
                    // Rerouting to the fallback happens only for an unhandled transaction with a
                    // fallback set. Otherwise the receiver's exception, if any, is rethrown here.
                    if (_status || OnConferenceEventListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    OnConferenceEventListener.Stub.getDefaultImpl().onConferenceEvent(event);
                } finally {
                    // Both Parcels are recycled whether or not the call throws.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Discards events and reports a null binder.
     */
    class DefaultImpl implements OnConferenceEventListener {
        public void onConferenceEvent(String event) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
