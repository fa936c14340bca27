/*
 * Defines the Binder contract that reports the outcome of an app unregistration back to a caller
 * as four one-way notifications: success and failure in a plain form, and V2 forms that carry
 * parcelable response objects. A sender wraps a remote IBinder with Stub.asInterface and gets a
 * Proxy that flattens each call into a Parcel. The receiving process subclasses Stub, whose
 * onTransact unpacks the Parcel by transaction code and calls the matching method. _Parcel
 * supplies the null-aware object encoding that both sides share.
 */
package com.meta.wearable.acdc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AppUnregistrationCallback extends IInterface {
    /**
     * Every Proxy call writes this as the interface token, and Stub.onTransact checks it with
     * enforceInterface, so both processes must carry exactly this string or incoming calls are
     * rejected.
     */
    String DESCRIPTOR = "com.meta.wearable.acdc.AppUnregistrationCallback";

    void failure(int i, String str) throws RemoteException;

    void failureV2(AppUnregistrationResponseFailure appUnregistrationResponseFailure) throws RemoteException;

    void success() throws RemoteException;

    void successV2(AppUnregistrationResponseSuccess appUnregistrationResponseSuccess) throws RemoteException;

    /**
     * No-op implementation that ignores every callback; asBinder returns null, so an instance has
     * no Binder behind it.
     */
    public static class Default implements AppUnregistrationCallback {
        @Override // android.os.IInterface
        public IBinder asBinder() {
            return null;
        }

        @Override // com.meta.wearable.acdc.AppUnregistrationCallback
        public void success() {
        }

        @Override // com.meta.wearable.acdc.AppUnregistrationCallback
        public void failure(int i, String str) {
        }

        @Override // com.meta.wearable.acdc.AppUnregistrationCallback
        public void successV2(AppUnregistrationResponseSuccess appUnregistrationResponseSuccess) {
        }

        @Override // com.meta.wearable.acdc.AppUnregistrationCallback
        public void failureV2(AppUnregistrationResponseFailure appUnregistrationResponseFailure) {
        }
    }

    public static abstract class Stub extends Binder implements AppUnregistrationCallback {
        /**
         * These values must equal the literals the Proxy passes to transact and the cases in
         * onTransact; numbering starts at 2, so code 1 falls through to Binder's default handling.
         */
        static final int TRANSACTION_failure = 3;
        static final int TRANSACTION_failureV2 = 5;
        static final int TRANSACTION_success = 2;
        static final int TRANSACTION_successV2 = 4;

        public Stub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface on the same Binder
            // return it, so in-process callers skip the Parcel round trip.
            attachInterface(this, AppUnregistrationCallback.DESCRIPTOR);
        }

        /**
         * Returns null for a null binder and the local object when the binder lives in this
         * process and implements the interface; otherwise each call returns a new Proxy that
         * marshals over the binder.
         */
        public static AppUnregistrationCallback asInterface(IBinder iBinder) {
            AppUnregistrationCallback appUnregistrationCallback;
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface(AppUnregistrationCallback.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof AppUnregistrationCallback)) {
                appUnregistrationCallback = new Proxy(iBinder);
            } else {
                appUnregistrationCallback = (AppUnregistrationCallback) queryLocalInterface;
            }
            return appUnregistrationCallback;
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String desc = AppUnregistrationCallback.DESCRIPTOR;
            // Only codes in the user call range 1 to 16777215 (FIRST_CALL_TRANSACTION to
            // LAST_CALL_TRANSACTION) are checked against the token; the interface query code lies
            // outside that range and is answered without a check.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface(desc);
            }
            switch (code) {
                // IBinder.INTERFACE_TRANSACTION: replies with the descriptor so a caller can learn
                // which interface this binder implements.
                case 1598968902:
                    reply.writeString(desc);
                    return true;
                default:
                    switch (code) {
                        case 2:
                            success();
                            return true;
                        case 3:
                            // The int is read before the string because Proxy.failure writes them
                            // in that order; changing the order on either side would misread the
                            // payload.
                            failure(data.readInt(), data.readString());
                            return true;
                        case 4:
                            // readTypedObject yields null when the sender passed null, so
                            // successV2 and failureV2 implementations must accept a null argument.
                            successV2((AppUnregistrationResponseSuccess) _Parcel.readTypedObject(data, AppUnregistrationResponseSuccess.CREATOR));
                            return true;
                        case 5:
                            failureV2((AppUnregistrationResponseFailure) _Parcel.readTypedObject(data, AppUnregistrationResponseFailure.CREATOR));
                            return true;
                        default:
                            return super.onTransact(code, data, reply, flags);
                    }
            }
        }

        private static class Proxy implements AppUnregistrationCallback {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return AppUnregistrationCallback.DESCRIPTOR;
            }

            @Override // com.meta.wearable.acdc.AppUnregistrationCallback
            public void success() throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AppUnregistrationCallback.DESCRIPTOR);
                    // Flag 1 is FLAG_ONEWAY and the reply is null, so the call returns without
                    // waiting for the receiver, and nothing the receiver throws comes back here.
                    this.mRemote.transact(2, _data, null, 1);
                } finally {
                    // Recycling in finally returns the pooled Parcel even when transact throws
                    // RemoteException.
                    _data.recycle();
                }
            }

            @Override // com.meta.wearable.acdc.AppUnregistrationCallback
            public void failure(int i, String str) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AppUnregistrationCallback.DESCRIPTOR);
                    _data.writeInt(i);
                    _data.writeString(str);
                    this.mRemote.transact(3, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.meta.wearable.acdc.AppUnregistrationCallback
            public void successV2(AppUnregistrationResponseSuccess appUnregistrationResponseSuccess) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AppUnregistrationCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, appUnregistrationResponseSuccess, 0);
                    this.mRemote.transact(4, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }

            @Override // com.meta.wearable.acdc.AppUnregistrationCallback
            public void failureV2(AppUnregistrationResponseFailure appUnregistrationResponseFailure) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(AppUnregistrationCallback.DESCRIPTOR);
                    _Parcel.writeTypedObject(_data, appUnregistrationResponseFailure, 0);
                    this.mRemote.transact(5, _data, null, 1);
                } finally {
                    _data.recycle();
                }
            }
        }
    }

    static class _Parcel {
        /**
         * Writes a presence marker before the object: 1 followed by the object's own fields, or a
         * lone 0 for null.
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
            // Reads the marker that writeTypedObject wrote: any nonzero value lets the creator
            // consume the fields that follow, and 0 yields null without reading further.
            if (p.readInt() != 0) {
                return c.createFromParcel(p);
            }
            return null;
        }
    }
}
