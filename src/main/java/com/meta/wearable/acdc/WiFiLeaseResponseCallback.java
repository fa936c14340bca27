/*
 * Delivers the result of a Wi-Fi lease request over Binder: success carries a WiFiLeaseResponse,
 * failure a BtcLeaseResponseFailure, and either may be null. Stub.asInterface picks a local object
 * or a Proxy. The Proxy marshals each call as a one-way transaction with code 2 or 3, and
 * Stub.onTransact verifies the token and unmarshals the argument with the matching _Parcel reader
 * before dispatching.
 */
package com.meta.wearable.acdc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface WiFiLeaseResponseCallback extends IInterface {
    /**
     * Serves as the interface token on every proxied call and as the key for the local lookup in
     * asInterface; sender and receiver must agree on it.
     */
    String DESCRIPTOR = "com.meta.wearable.acdc.WiFiLeaseResponseCallback";

    void failure(BtcLeaseResponseFailure btcLeaseResponseFailure) throws RemoteException;

    void success(WiFiLeaseResponse wiFiLeaseResponse) throws RemoteException;

    /**
     * Ignores both results; asBinder returns null.
     */
    public static class Default implements WiFiLeaseResponseCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.meta.wearable.acdc.WiFiLeaseResponseCallback
        public void success(WiFiLeaseResponse wiFiLeaseResponse) {
        }

        @Override // com.meta.wearable.acdc.WiFiLeaseResponseCallback
        public void failure(BtcLeaseResponseFailure btcLeaseResponseFailure) {
        }
    }

    public static abstract class Stub extends Binder implements WiFiLeaseResponseCallback {
        /**
         * Proxy transacts these numbers and onTransact dispatches on them, so the two must stay in
         * step.
         */
        static final int TRANSACTION_failure = 3;
        static final int TRANSACTION_success = 2;

        public Stub() {
            attachInterface(this, WiFiLeaseResponseCallback.DESCRIPTOR);
        }

        /**
         * A null binder gives null. A binder already holding a local implementation returns it
         * directly, so calls stay in-process. Any other binder is wrapped in a Proxy.
         */
        public static WiFiLeaseResponseCallback asInterface(IBinder iBinder) {
            WiFiLeaseResponseCallback btcLeaseResponseCallback;
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(WiFiLeaseResponseCallback.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof WiFiLeaseResponseCallback)) {
                btcLeaseResponseCallback = new Proxy(iBinder);
            } else {
                btcLeaseResponseCallback = (WiFiLeaseResponseCallback) queryLocalInterface;
            }
            return btcLeaseResponseCallback;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String desc = WiFiLeaseResponseCallback.DESCRIPTOR;
            // Outside this range codes are system transactions without a token; inside it a wrong
            // token makes enforceInterface throw SecurityException.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(desc);
            }
            // Answers the descriptor query in the reply; unknown codes go to Binder.onTransact.
            if (code == 1598968902) {
                reply.writeString(desc);
                return true;
            } else if (code == 2) {
                success((WiFiLeaseResponse) _Parcel.readTypedObject(data, WiFiLeaseResponse.CREATOR));
                return true;
            } else if (code != 3) {
                return super.onTransact(code, data, reply, flags);
            } else {
                failure((BtcLeaseResponseFailure) _Parcel.readTypedObject(data, BtcLeaseResponseFailure.CREATOR));
                return true;
            }
        }

        private static class Proxy implements WiFiLeaseResponseCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return WiFiLeaseResponseCallback.DESCRIPTOR;
            }

            @Override // com.meta.wearable.acdc.WiFiLeaseResponseCallback
            public void success(WiFiLeaseResponse wiFiLeaseResponse) throws RemoteException {
                // Flag 1 makes this a one-way transaction, so the caller neither blocks on the
                // receiver nor gets a reply; the finally returns the parcel to the pool on any
                // outcome.
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(WiFiLeaseResponseCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, wiFiLeaseResponse, 0);
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.meta.wearable.acdc.WiFiLeaseResponseCallback
            public void failure(BtcLeaseResponseFailure btcLeaseResponseFailure) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(WiFiLeaseResponseCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, btcLeaseResponseFailure, 0);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    static class _Parcel {
        /**
         * The int flag written first tells readTypedObject whether to call the creator, so null
         * arguments round-trip as null.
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
