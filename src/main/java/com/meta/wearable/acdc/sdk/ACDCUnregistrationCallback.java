/*
 * Defines the Binder interface that reports an unregistration outcome back, in the same shape as
 * the registration callback. It offers success and failure with an int code and message, plus V2
 * forms carrying a parcelable result. Proxy methods send one-way transactions, so callers do not
 * wait and receive nothing the receiver throws. Stub.onTransact checks the token, decodes the
 * arguments in write order and dispatches to the subclass. Default gives methods that do nothing,
 * and _Parcel frames nullable results.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ACDCUnregistrationCallback extends IInterface {
  /**
   * Every literal copy of this text in Stub and Proxy must match it, or enforceInterface rejects
   * calls.
   */
  String DESCRIPTOR = "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback";

  void failure(int error, String message);

  void failureV2(ACDCUnregistrationResponseFailure value);

  void success();

  void successV2(ACDCUnregistrationResponseSuccess value);

  /**
   * Methods do nothing and asBinder returns null.
   */
  public static class Default implements ACDCUnregistrationCallback {
    @Override
    public void failure(int error, String message) {
    }

    @Override
    public void failureV2(ACDCUnregistrationResponseFailure value) {
    }

    @Override
    public void success() {
    }

    @Override
    public void successV2(ACDCUnregistrationResponseSuccess value) {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  public abstract static class Stub extends Binder implements ACDCUnregistrationCallback {
    /**
     * Proxy and onTransact use the literals 2 to 5, not these constants, so both must be changed
     * together with any edit here.
     */
    static final int TRANSACTION_failure =  3;
    static final int TRANSACTION_failureV2 = 5;
    static final int TRANSACTION_success = 2;
    static final int TRANSACTION_successV2 =  4;

    @Override
    public IBinder asBinder() {
      return this;
    }

    public Stub() {
      this.attachInterface(this, "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
    }

    /**
     * Returns null for a null binder, and the local object when it lives in this process.
     * Otherwise it returns a Proxy forwarding over the binder.
     */
    public static ACDCUnregistrationCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface localInterface =
          binder.queryLocalInterface("com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
      if (localInterface == null ||
          !(localInterface instanceof ACDCUnregistrationCallback)) {
        return new Proxy(binder);
      }
      return (ACDCUnregistrationCallback)localInterface;
    }

    private static class Proxy implements ACDCUnregistrationCallback {
      private IBinder mRemote;

      Proxy(IBinder binder) {
        this.mRemote = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback";
      }

      @Override
      public void failure(int error, String message) {
        try {
          Parcel data = Parcel.obtain();
          try {
            data.writeInterfaceToken(
                "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
            // The error goes before the message, because case 3 reads them in that order.
            data.writeInt(error);
            data.writeString(message);
            // Flag 1 makes this one-way, with no reply parcel and no wait for the receiver.
            this.mRemote.transact(3, data, null, 1);
          } finally {
            data.recycle();
          }
        } catch (Throwable thrown) {
          // Lets the checked RemoteException from transact escape methods that do not declare it.
          // Other throwables pass through as they are.
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void failureV2(ACDCUnregistrationResponseFailure value) {
        try {
          Parcel data = Parcel.obtain();
          try {
            data.writeInterfaceToken(
                "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
            // Writes a presence flag of 1 and the fields, or 0 alone for null.
            _Parcel.writeTypedObject(data, value, 0);
            this.mRemote.transact(5, data, null, 1);
          } finally {
            data.recycle();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void success() {
        try {
          Parcel data = Parcel.obtain();
          try {
            data.writeInterfaceToken(
                "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
            this.mRemote.transact(2, data, null, 1);
          } finally {
            data.recycle();
          }
        } catch (Throwable thrown) {
          throw sneakyThrow(thrown);
        }
      }

      @Override
      public void successV2(ACDCUnregistrationResponseSuccess value) {
        try {
          Parcel data = Parcel.obtain();
          try {
            data.writeInterfaceToken(
                "com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
            _Parcel.writeTypedObject(data, value, 0);
            this.mRemote.transact(4, data, null, 1);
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
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the interface token.
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface("com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
      }
      switch (code) {
        case 2:
          success();
          return true;
        case 3:
          // Left-to-right argument evaluation reads the error before the message, as the Proxy
          // wrote them.
          failure(data.readInt(), data.readString());
          return true;
        case 4:
          // Delivers null to successV2 when the sender's presence flag was 0.
          successV2(_Parcel.readTypedObject(
                  data, ACDCUnregistrationResponseSuccess.CREATOR));
          return true;
        case 5:
          failureV2(_Parcel.readTypedObject(
                  data, ACDCUnregistrationResponseFailure.CREATOR));
          return true;
        // A descriptor query above the checked range, answered in the reply without a token check.
        case 1598968902:
          reply.writeString("com.meta.wearable.acdc.sdk.ACDCUnregistrationCallback");
          return true;
        default:
          // Codes with no case, such as 1, pass the token check above and then fall to Binder's
          // default handling.
          return super.onTransact(code, data, reply, flags);
      }
    }
  }

  /**
   * readTypedObject treats any non-zero flag as present, so reads and writes must use these
   * helpers as a pair.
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
        ((Parcelable)t).writeToParcel(parcel, flags);
        return;
      }
      parcel.writeInt(0);
    }
  }
}
