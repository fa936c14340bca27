/*
 * Defines a Binder IPC contract with seven operations: registering and unregistering a linkable
 * app, and requesting and disposing Wi-Fi and Btc leases. Most operations send a parcelable
 * request plus a callback binder. Stub is the receiving side: it checks the interface token, reads
 * the arguments in the order Proxy wrote them, and dispatches to the abstract methods. Proxy is
 * the calling side: it fills a pooled Parcel, makes a synchronous transaction and rethrows any
 * exception the receiver reported. Results come back later through the callback objects, not
 * through the reply. _Parcel supplies the null-aware encoding both sides use, and Default does
 * nothing.
 */
package com.meta.wearable.acdc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface ACDCService extends IInterface {
  /**
   * Proxy writes this as the interface token, Stub checks it, and asInterface uses it as the
   * local-interface key, so both processes must use the identical string or every call fails the
   * token check.
   */
  String DESCRIPTOR = "com.meta.wearable.acdc.ACDCService";

  void disposeBtcLease(BtcDisposeLeaseRequest request, BtcDisposeLeaseResponseCallback callback) throws RemoteException;

  void disposeWiFiLease(WiFiLeaseRequest request, WiFiLeaseDisposeCallback callback) throws RemoteException;

  void registerLinkableApp(AppRegisterRequest request, AppRegistrationCallback callback) throws RemoteException;

  void requestBtcLease(BtcLeaseRequest request, BtcLeaseResponseCallback callback) throws RemoteException;

  void requestWiFiLease(WiFiLeaseRequest request, WiFiLeaseResponseCallback callback) throws RemoteException;

  void unregisterApp(AppUnregisterRequest request, AppUnregistrationCallback callback) throws RemoteException;

  void unregisterLinkableApp(AppUnregistrationCallback callback) throws RemoteException;

  public abstract static class Stub extends Binder implements ACDCService {
    /**
     * Each code must agree with the matching case label in onTransact and with the number Proxy
     * passes to transact; changing one side alone routes a call to the wrong method.
     */
    static final int TRANSACTION_disposeBtcLease = 8;
    static final int TRANSACTION_disposeWiFiLease = 5;
    static final int TRANSACTION_registerLinkableApp = 2;
    static final int TRANSACTION_requestBtcLease = 7;
    static final int TRANSACTION_requestWiFiLease = 4;
    static final int TRANSACTION_unregisterApp = 6;
    static final int TRANSACTION_unregisterLinkableApp = 3;

    /**
     * Registers this object under DESCRIPTOR so that asInterface on this same binder in the same
     * process returns it directly instead of wrapping it in a Proxy.
     */
    public Stub() {
      this.attachInterface( this, ACDCService.DESCRIPTOR);
    }

    /**
     * A null binder gives null. A same-process Stub is returned as is, so its calls are plain Java
     * calls with no parceling; any other binder is wrapped in a Proxy.
     */
    public static ACDCService asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        IInterface localInterface = binder.queryLocalInterface(ACDCService.DESCRIPTOR);
        return localInterface != null && localInterface instanceof ACDCService ? (ACDCService)localInterface : new Proxy(binder);
      }
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call transactions (FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION) carry the interface token
      if (code >= 1 && code <= 16777215) {
        // Throws SecurityException if the leading token is not DESCRIPTOR, and consumes the token
        // so the next read is the first argument.
        data.enforceInterface(ACDCService.DESCRIPTOR);
      }

      // INTERFACE_TRANSACTION: reply with the descriptor
      if (code == 1598968902) {
        reply.writeString(ACDCService.DESCRIPTOR);
        return true;
      } else {
        switch (code) {
          case 2:
            // Reads follow Proxy's write order: the presence int and request body, then the
            // callback binder. A request sent as null arrives as null, and a null callback binder
            // becomes a null callback.
            this.registerLinkableApp((AppRegisterRequest)ACDCService._Parcel.readTypedObject(data, AppRegisterRequest.CREATOR), AppRegistrationCallback.Stub.asInterface(data.readStrongBinder()));
            // Consumed by reply.readException in Proxy; results travel through the callback, not
            // this reply.
            reply.writeNoException();
            return true;
          case 3:
            // This call carries no request object, only the callback binder.
            this.unregisterLinkableApp(AppUnregistrationCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 4:
            this.requestWiFiLease((WiFiLeaseRequest)ACDCService._Parcel.readTypedObject(data, WiFiLeaseRequest.CREATOR), WiFiLeaseResponseCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 5:
            this.disposeWiFiLease((WiFiLeaseRequest)ACDCService._Parcel.readTypedObject(data, WiFiLeaseRequest.CREATOR), WiFiLeaseDisposeCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 6:
            this.unregisterApp((AppUnregisterRequest)ACDCService._Parcel.readTypedObject(data, AppUnregisterRequest.CREATOR), AppUnregistrationCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 7:
            this.requestBtcLease((BtcLeaseRequest)ACDCService._Parcel.readTypedObject(data, BtcLeaseRequest.CREATOR), BtcLeaseResponseCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          case 8:
            this.disposeBtcLease((BtcDisposeLeaseRequest)ACDCService._Parcel.readTypedObject(data, BtcDisposeLeaseRequest.CREATOR), BtcDisposeLeaseResponseCallback.Stub.asInterface(data.readStrongBinder()));
            reply.writeNoException();
            return true;
          default:
            // Unknown codes fall through to Binder's own handling, which returns false for codes
            // it does not know.
            return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Caller-side implementation that holds the remote binder; each method sends one transaction
     * with flags 0 and waits for the reply.
     */
    private static class Proxy implements ACDCService {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public void disposeBtcLease(BtcDisposeLeaseRequest request, BtcDisposeLeaseResponseCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          // Write order (token, presence flag plus request, callback binder) is exactly what the
          // matching case in onTransact reads back; reordering either side corrupts the arguments.
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          // Blocks until the receiver's onTransact returns; code 8 selects disposeBtcLease there.
          this.mRemote.transact(8, data, reply, 0);
          // Rethrows an exception the receiver wrote into the reply; on success it only consumes
          // the no-exception marker.
          reply.readException();
        } finally {
          // Both parcels return to the pool even when transact or readException throws, and must
          // not be touched afterwards.
          reply.recycle();
          data.recycle();
        }

      }

      public void disposeWiFiLease(WiFiLeaseRequest request, WiFiLeaseDisposeCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(5, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      public String getInterfaceDescriptor() {
        return ACDCService.DESCRIPTOR;
      }

      public void registerLinkableApp(AppRegisterRequest request, AppRegistrationCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(2, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      public void requestBtcLease(BtcLeaseRequest request, BtcLeaseResponseCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(7, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      public void requestWiFiLease(WiFiLeaseRequest request, WiFiLeaseResponseCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(4, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      public void unregisterApp(AppUnregisterRequest request, AppUnregistrationCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          ACDCService._Parcel.writeTypedObject(data, request, 0);
          data.writeStrongInterface(callback);
          this.mRemote.transact(6, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }

      public void unregisterLinkableApp(AppUnregistrationCallback callback) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();

        try {
          data.writeInterfaceToken(ACDCService.DESCRIPTOR);
          data.writeStrongInterface(callback);
          this.mRemote.transact(3, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }

      }
    }
  }

  /**
   * A leading int 1 means an object body follows, and 0 means null. For example,
   * writeTypedObject(data, null, 0) writes only 0, and readTypedObject then reads 0 and returns
   * null without calling the creator.
   */
  public static class _Parcel {
    private static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
      if (parcel.readInt() != 0) {
        return creator.createFromParcel(parcel);
      }
      return null;
    }

    private static <T extends Parcelable> void writeTypedObject(Parcel parcel, T parcelable, int flags) {
      if (parcelable != null) {
        parcel.writeInt(1);
        parcelable.writeToParcel(parcel, flags);
      } else {
        parcel.writeInt(0);
      }
    }
  }

  /**
   * Every call returns immediately without invoking its callback, and asBinder is null, so writing
   * this into a Parcel sends a null binder.
   */
  public static class Default implements ACDCService {
    public void disposeBtcLease(BtcDisposeLeaseRequest request, BtcDisposeLeaseResponseCallback callback) {
    }

    public void disposeWiFiLease(WiFiLeaseRequest request, WiFiLeaseDisposeCallback callback) {
    }

    public IBinder asBinder() {
      return null;
    }

    public void registerLinkableApp(AppRegisterRequest request, AppRegistrationCallback callback) {
    }

    public void requestBtcLease(BtcLeaseRequest request, BtcLeaseResponseCallback callback) {
    }

    public void requestWiFiLease(WiFiLeaseRequest request, WiFiLeaseResponseCallback callback) {
    }

    public void unregisterApp(AppUnregisterRequest request, AppUnregistrationCallback callback) {
    }

    public void unregisterLinkableApp(AppUnregistrationCallback callback) {
    }
  }
}
