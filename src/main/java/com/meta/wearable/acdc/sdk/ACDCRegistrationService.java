/*
 * Defines the Binder service that starts registration or unregistration. Each comes in a plain
 * form taking only a callback and a V2 form that also takes a request parcelable. Proxy calls are
 * two-way: each writes the token, an optional request and the callback binder, then blocks on
 * transact with a reply parcel. It rethrows any exception the service reported, through
 * readException. Stub.onTransact reads the same fields in the same order and rebuilds the callback
 * with that callback's Stub.asInterface. It then calls the subclass and writes a no-exception
 * marker. The methods return nothing, so any outcome has to travel back through the passed
 * callback.
 */
package com.meta.wearable.acdc.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ACDCRegistrationService extends IInterface {
  /**
   * The same text is repeated as literals in Stub and Proxy, and all copies must agree for
   * enforceInterface to accept calls.
   */
  String DESCRIPTOR = "com.meta.wearable.acdc.sdk.ACDCRegistrationService";

  void startRegistration(ACDCRegistrationCallback callback) throws RemoteException;

  void startRegistrationV2(ACDCRegistrationRequest request,
                           ACDCRegistrationCallback callback)
      throws RemoteException;

  void startUnregistration(ACDCUnregistrationCallback callback)
      throws RemoteException;

  void startUnregistrationV2(ACDCUnregistrationRequest request,
                             ACDCUnregistrationCallback callback)
      throws RemoteException;

  /**
   * Every method does nothing and asBinder returns null.
   */
  public static class Default implements ACDCRegistrationService {
    @Override
    public void startRegistration(ACDCRegistrationCallback callback) {
    }

    @Override
    public void startRegistrationV2(ACDCRegistrationRequest request,
                                    ACDCRegistrationCallback callback) {
    }

    @Override
    public void startUnregistration(ACDCUnregistrationCallback callback) {
    }

    @Override
    public void startUnregistrationV2(ACDCUnregistrationRequest request,
                                      ACDCUnregistrationCallback callback) {
    }

    @Override
    public IBinder asBinder() {
      return null;
    }
  }

  public abstract static class Stub extends Binder implements ACDCRegistrationService {
    /**
     * Proxy and onTransact use the literals 2 to 5 directly, so editing these constants changes
     * neither side.
     */
    static final int TRANSACTION_startRegistration =  2;
    static final int TRANSACTION_startRegistrationV2 = 4;
    static final int TRANSACTION_startUnregistration = 3;
    static final int TRANSACTION_startUnregistrationV2 = 5;

    @Override
    public IBinder asBinder() {
      return this;
    }

    public Stub() {
      this.attachInterface(this, "com.meta.wearable.acdc.sdk.ACDCRegistrationService");
    }

    /**
     * Returns null for a null binder, and the local object for a same-process service. Otherwise
     * it returns a Proxy wrapping the binder.
     */
    public static ACDCRegistrationService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      }
      IInterface localInterface =
          binder.queryLocalInterface("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
      if (localInterface == null ||
          !(localInterface instanceof ACDCRegistrationService)) {
        return new Proxy(binder);
      }
      return (ACDCRegistrationService)localInterface;
    }

    private static class Proxy implements ACDCRegistrationService {
      private IBinder mRemote;

      Proxy(IBinder binder) {
        this.mRemote = binder;
      }

      @Override
      public IBinder asBinder() {
        return this.mRemote;
      }

      public String getInterfaceDescriptor() {
        return "com.meta.wearable.acdc.sdk.ACDCRegistrationService";
      }

      @Override
      public void startUnregistration(ACDCUnregistrationCallback callback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
          // Sends the callback's binder, or a null binder when callback is null. The service side
          // turns a null binder back into a null callback.
          data.writeStrongInterface(callback);
          // Flags 0 make the call synchronous, so this thread waits until the service's onTransact
          // returns and the reply is filled.
          this.mRemote.transact(3, data, reply, 0);
          // Throws here any exception the service wrote into the reply in place of a no-exception
          // marker.
          reply.readException();
        } finally {
          // Both parcels are recycled even when transact or readException throws.
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void startUnregistrationV2(ACDCUnregistrationRequest request,
                                        ACDCUnregistrationCallback callback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
          // The request must go before the callback, because case 5 of onTransact reads the
          // request first.
          _Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void startRegistration(ACDCRegistrationCallback callback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
          data.writeStrongInterface(callback);
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void startRegistrationV2(ACDCRegistrationRequest request,
                                      ACDCRegistrationCallback callback)
          throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
          // Same order rule as the unregistration call: request first, then the callback binder,
          // as case 4 reads them.
          _Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
        throws RemoteException {
      // Codes from FIRST_CALL_TRANSACTION to LAST_CALL_TRANSACTION carry the interface token.
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
      }
      switch (code) {
        case 2:
          // If the caller sent a null callback, readStrongBinder yields null and asInterface
          // passes null on to the implementation.
          startRegistration(
              ACDCRegistrationCallback.Stub.asInterface(data.readStrongBinder()));
          // Reached only when the implementation returns normally. A thrown exception leaves
          // onTransact before this marker is written.
          reply.writeNoException();
          return true;
        case 3:
          startUnregistration(
              ACDCUnregistrationCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case 4:
          // Java evaluates arguments left to right, so the request is read before the callback
          // binder, matching the Proxy's write order.
          startRegistrationV2(_Parcel.readTypedObject(
                  data, ACDCRegistrationRequest.CREATOR),
                  ACDCRegistrationCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        case 5:
          startUnregistrationV2(_Parcel.readTypedObject(
                  data, ACDCUnregistrationRequest.CREATOR),
                  ACDCUnregistrationCallback.Stub.asInterface(data.readStrongBinder()));
          reply.writeNoException();
          return true;
        // Answers a descriptor query in the reply. It lies above the checked range, so no token is
        // enforced.
        case 1598968902:
          reply.writeString("com.meta.wearable.acdc.sdk.ACDCRegistrationService");
          return true;
        default:
          return super.onTransact(code, data, reply, flags);
      }
    }
  }

  /**
   * Presence-flag framing: a null request is sent as 0 and read back as null. Any other value is
   * written as 1 followed by its fields.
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
