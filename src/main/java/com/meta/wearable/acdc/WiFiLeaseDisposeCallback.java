/*
 * Reports the result of a Wi-Fi lease dispose request over Binder as one of two one-way calls,
 * success or failure, each carrying a parcelable payload that may be null. A sender gets an
 * instance from Stub.asInterface; across processes the Proxy writes the interface token and
 * payload and transacts code 2 or 3. The receiving Stub.onTransact checks the token, reads the
 * payload back with the same _Parcel helpers and calls the implementation.
 */
package com.meta.wearable.acdc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface WiFiLeaseDisposeCallback extends IInterface {
    /**
     * Each Proxy call writes this as its interface token and onTransact checks it, so both sides
     * need the identical string.
     */
    String DESCRIPTOR = "com.meta.wearable.acdc.WiFiLeaseDisposeCallback";

    void failure(BtcDisposeLeaseResponseFailure btcDisposeLeaseResponseFailure) throws RemoteException;

    void success(BtcDisposeLeaseResponseSuccess btcDisposeLeaseResponseSuccess) throws RemoteException;

    /**
     * No-op implementation whose asBinder returns null, so it has no binder to pass to another
     * process.
     */
    public static class Default implements WiFiLeaseDisposeCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.meta.wearable.acdc.WiFiLeaseDisposeCallback
        public void success(BtcDisposeLeaseResponseSuccess btcDisposeLeaseResponseSuccess) {
        }

        @Override // com.meta.wearable.acdc.WiFiLeaseDisposeCallback
        public void failure(BtcDisposeLeaseResponseFailure btcDisposeLeaseResponseFailure) {
        }
    }

    public static abstract class Stub extends Binder implements WiFiLeaseDisposeCallback {
        /**
         * These must match the codes Proxy passes to transact; changing one side alone sends calls
         * to the wrong method or to Binder's default handling.
         */
        static final int TRANSACTION_failure = 3;
        static final int TRANSACTION_success = 2;

        public Stub() {
            attachInterface(this, WiFiLeaseDisposeCallback.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder; a same-process object attached under DESCRIPTOR is
         * returned directly with no parceling, otherwise a Proxy forwards calls.
         */
        public static WiFiLeaseDisposeCallback asInterface(IBinder iBinder) {
            WiFiLeaseDisposeCallback btcDisposeLeaseResponseCallback;
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(WiFiLeaseDisposeCallback.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof WiFiLeaseDisposeCallback)) {
                btcDisposeLeaseResponseCallback = new Proxy(iBinder);
            } else {
                btcDisposeLeaseResponseCallback = (WiFiLeaseDisposeCallback) queryLocalInterface;
            }
            return btcDisposeLeaseResponseCallback;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String desc = WiFiLeaseDisposeCallback.DESCRIPTOR;
            // Only codes in the user range carry a token; enforceInterface throws
            // SecurityException on a mismatch.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(desc);
            }
            // This code asks for the descriptor, which goes into the reply; codes other than this,
            // 2 and 3 fall to Binder's default handling.
            if (code == 1598968902) {
                reply.writeString(desc);
                return true;
            } else if (code == 2) {
                success((BtcDisposeLeaseResponseSuccess) _Parcel.readTypedObject(data, BtcDisposeLeaseResponseSuccess.CREATOR));
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                failure((BtcDisposeLeaseResponseFailure) _Parcel.readTypedObject(data, BtcDisposeLeaseResponseFailure.CREATOR));
                return true;
            }
        }

        private static class Proxy implements WiFiLeaseDisposeCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return WiFiLeaseDisposeCallback.DESCRIPTOR;
            }

            @Override // com.meta.wearable.acdc.WiFiLeaseDisposeCallback
            public void success(BtcDisposeLeaseResponseSuccess btcDisposeLeaseResponseSuccess) throws RemoteException {
                // Sent with flag 1 (one-way) and no reply parcel, so this returns without waiting
                // for the receiver; the pooled parcel is recycled even if transact throws.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(WiFiLeaseDisposeCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, btcDisposeLeaseResponseSuccess, 0);
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.meta.wearable.acdc.WiFiLeaseDisposeCallback
            public void failure(BtcDisposeLeaseResponseFailure btcDisposeLeaseResponseFailure) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(WiFiLeaseDisposeCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, btcDisposeLeaseResponseFailure, 0);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    static class _Parcel {
        /**
         * A leading 1 means a payload follows and a lone 0 stands for null, so failure(null)
         * reaches the Stub as failure(null).
         */
        private static <T extends Parcelable> void writeTypedObject(Parcel p, T v, int flags) {
            if (v != null) {
                p.writeInt(1);
                v.writeToParcel(p, flags);
                return;
            }
            p.writeInt(0);
        }

        private static <T> T readTypedObject(Parcel p, Parcelable.Creator<T> c) {
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            }
            return null;
        }
    }
}
