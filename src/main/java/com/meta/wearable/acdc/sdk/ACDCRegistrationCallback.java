/*
 * Defines the Binder interface that reports a registration outcome back to a caller: a plain
 * success or failure with an int code and message, and V2 forms that carry a parcelable result. A
 * caller gets a Proxy from Stub.asInterface. Each Proxy method writes the interface token and its
 * arguments into a Parcel and sends a one-way transaction. On the receiving side, Stub.onTransact
 * checks the token, reads the arguments in the same order and calls the matching method on the
 * concrete subclass. The nested _Parcel helpers frame nullable parcelables with a presence flag,
 * and Default supplies methods that do nothing.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ACDCRegistrationCallback extends IInterface {
    /**
     * This text is the interface token and the key for local lookup. It is also repeated as
     * literals throughout Stub and Proxy, so every copy must agree or enforceInterface rejects
     * incoming calls.
     */
    String DESCRIPTOR = "com.meta.wearable.acdc.sdk.ACDCRegistrationCallback";

    void failure(int error, String message);

    void failureV2(ACDCRegistrationResponseFailure value);

    void success();

    void successV2(ACDCRegistrationResponseSuccess value);

    /**
     * Every method does nothing and asBinder returns null, so this can fill a callback slot when
     * no binder is involved.
     */
    public static class Default implements ACDCRegistrationCallback {
        @Override
        public void failure(int error, String message) {
        }

        @Override
        public void failureV2(ACDCRegistrationResponseFailure value) {
        }

        @Override
        public void success() {
        }

        @Override
        public void successV2(ACDCRegistrationResponseSuccess value) {
        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    public abstract static class Stub extends Binder implements ACDCRegistrationCallback {
        /**
         * Proxy passes the literal numbers 2 to 5 and onTransact switches on literals, so changing
         * only these constants alters neither side of the wire.
         */
        static final int TRANSACTION_failure = 3;
        static final int TRANSACTION_failureV2 = 5;
        static final int TRANSACTION_success =  2;
        static final int TRANSACTION_successV2 = 4;

        @Override
        public IBinder asBinder() {
            return this;
        }

        public Stub() {
            // Registering under the descriptor lets queryLocalInterface in the same process hand
            // back this object directly.
            this.attachInterface(this, "com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
        }

        /**
         * Returns null for a null binder, and the local object itself when it lives in this
         * process and implements the interface. Otherwise it returns a Proxy that forwards each
         * call over the binder.
         */
        public static ACDCRegistrationCallback asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface localInterface =
                    binder.queryLocalInterface("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
            if (localInterface == null || !(localInterface instanceof ACDCRegistrationCallback)) {
                return new Proxy(binder);
            }
            return (ACDCRegistrationCallback) localInterface;
        }

        private static class Proxy implements ACDCRegistrationCallback {
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return "com.meta.wearable.acdc.sdk.ACDCRegistrationCallback";
            }

            @Override
            public void success() {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
                        // Flag 1 makes the call one-way, so no reply parcel is passed. The caller
                        // does not wait, and nothing the receiver throws comes back here.
                        this.mRemote.transact(2, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    // transact can throw the checked RemoteException, which these interface
                    // methods do not declare, so it is rethrown unchecked. Other throwables pass
                    // through as they are.
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void failure(int error, String message) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
                        // The int must be written before the string, because onTransact reads the
                        // error first and the message second.
                        data.writeInt(error);
                        data.writeString(message);
                        this.mRemote.transact(3, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void successV2(ACDCRegistrationResponseSuccess value) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
                        // Writes 1 followed by the fields when there is a value, or only 0 for
                        // null, so the receiver can restore a null.
                        _Parcel.writeTypedObject(data, value, 0);
                        this.mRemote.transact(4, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            @Override
            public void failureV2(ACDCRegistrationResponseFailure value) {
                try {
                    Parcel data = Parcel.obtain();
                    try {
                        data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
                        _Parcel.writeTypedObject(data, value, 0);
                        this.mRemote.transact(5, data, null, 1);
                    } finally {
                        data.recycle();
                    }
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                throw (T) thrown;
            }
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the interface token.
            if (code >= 1 && code <= 16777215) {
                data.enforceInterface("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
            }
            switch (code) {
                case 2:
                    success();
                    return true;
                case 3:
                    // Java evaluates arguments left to right, so readInt takes the error before
                    // readString takes the message, matching the Proxy's write order.
                    failure(data.readInt(), data.readString());
                    return true;
                case 4:
                    // A presence flag of 0 delivers null to successV2, so implementations see null
                    // whenever the sender passed null.
                    successV2(_Parcel.readTypedObject(data, ACDCRegistrationResponseSuccess.CREATOR));
                    return true;
                case 5:
                    failureV2(_Parcel.readTypedObject(data, ACDCRegistrationResponseFailure.CREATOR));
                    return true;
                // This code asks for the interface descriptor. It lies above the checked range, so
                // it is answered in the reply without a token check.
                case 1598968902:
                    reply.writeString("com.meta.wearable.acdc.sdk.ACDCRegistrationCallback");
                    return true;
                default:
                    // Codes without a case, such as 1, still had their token checked above and
                    // then fall to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

    /**
     * Null-aware framing for parcelables. readTypedObject treats any non-zero flag as present, so
     * the two methods must be used as a pair across the two sides.
     */
    static class _Parcel {
        private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
            if (parcel.readInt() != 0) {
                return creator.createFromParcel(parcel);
            }
            return null;
        }

        private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T t, int flags) {
            if (t != null) {
                parcel.writeInt(1);
                t.writeToParcel(parcel, flags);
                return;
            }
            parcel.writeInt(0);
        }
    }
}
