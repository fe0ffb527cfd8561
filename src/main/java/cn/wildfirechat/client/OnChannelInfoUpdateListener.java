/*
 * Pushes a list of ChannelInfo updates to a listener across a Binder connection. A caller obtains
 * the listener through asInterface: either the in-process Stub itself, called directly, or a Proxy
 * that writes the list into a Parcel and transacts. On the receiving side, Stub.onTransact checks
 * the descriptor token, rebuilds the list and calls onChannelInfoUpdated. If the receiver reports
 * the transaction unhandled, Proxy hands the call to a static fallback that setDefaultImpl can
 * install once.
 */
package cn.wildfirechat.client;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import cn.wildfirechat.model.ChannelInfo;

import java.util.List;

public interface OnChannelInfoUpdateListener extends IInterface {
    void onChannelInfoUpdated(List<ChannelInfo> channelInfo) throws RemoteException;

    abstract class Stub extends Binder implements OnChannelInfoUpdateListener {
        /**
         * Token written first by Proxy and verified by enforceInterface, so both ends must carry
         * the same string.
         */
        private static final String DESCRIPTOR = "cn.wildfirechat.client.IOnChannelInfoUpdateListener";
        static final int TRANSACTION_onChannelInfoUpdated = 1;

        public Stub() {
            // Registration that lets asInterface recognise a same-process listener and skip
            // marshalling.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static OnChannelInfoUpdateListener asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
                // A local Stub is returned directly; a remote binder is wrapped in a new Proxy on
                // each call.
                return iin != null && iin instanceof OnChannelInfoUpdateListener ? (OnChannelInfoUpdateListener) iin : new OnChannelInfoUpdateListener.Stub.Proxy(obj);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        public static OnChannelInfoUpdateListener getDefaultImpl() {
            return OnChannelInfoUpdateListener.Stub.Proxy.sDefaultImpl;
        }

        /**
         * Stores only the first non-null impl. Null returns false, and any later call throws.
         */
        public static boolean setDefaultImpl(OnChannelInfoUpdateListener impl) {
            if (OnChannelInfoUpdateListener.Stub.Proxy.sDefaultImpl == null) {
                if (impl != null) {
                    OnChannelInfoUpdateListener.Stub.Proxy.sDefaultImpl = impl;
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
                case TRANSACTION_onChannelInfoUpdated:
                    data.enforceInterface(DESCRIPTOR);
                    // Rebuilds the list through ChannelInfo.CREATOR, matching writeTypedList on
                    // the Proxy side. A null list written there arrives as null, and an empty one
                    // arrives as an empty list.
                    this.onChannelInfoUpdated(data.createTypedArrayList(ChannelInfo.CREATOR));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements OnChannelInfoUpdateListener {
            public static OnChannelInfoUpdateListener sDefaultImpl;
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

            public void onChannelInfoUpdated(List<ChannelInfo> channelInfo) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();

                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // Writes the element count and then each ChannelInfo, the layout
                    // createTypedArrayList expects.
                    _data.writeTypedList(channelInfo);
                    // Flags 0 make this a blocking call that returns once the receiver has
                    // replied.
                    boolean _status = this.mRemote.transact(Stub.TRANSACTION_onChannelInfoUpdated, _data, _reply, 0);
                    // A fallback is used only when the transaction went unhandled. Otherwise any
                    // exception the receiver wrote is rethrown here.
                    if (_status || OnChannelInfoUpdateListener.Stub.getDefaultImpl() == null) {
                        _reply.readException();
                        return;
                    }

                    OnChannelInfoUpdateListener.Stub.getDefaultImpl().onChannelInfoUpdated(channelInfo);
                } finally {
                    // Parcels return to the pool on every path, including exceptions.
                    _reply.recycle();
                    _data.recycle();
                }

            }
        }
    }

    /**
     * Fallback that ignores updates and has no binder.
     */
    class DefaultImpl implements OnChannelInfoUpdateListener {
        public void onChannelInfoUpdated(List<ChannelInfo> channelInfo) throws RemoteException {
        }

        public IBinder asBinder() {
            return null;
        }
    }
}
