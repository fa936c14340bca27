/*
 * Binder callback that reports a registration outcome. Success delivers a manifest file descriptor
 * and an authority public key, and failure delivers an error code and a message; the V2 variants
 * carry the same data wrapped in one parcelable each. Every Proxy method sends with flag 1 and no
 * reply parcel, so the sender does not wait and exceptions thrown by the receiver are not returned
 * to it. Stub checks the token and unpacks arguments in the order Proxy wrote them.
 */
package com.meta.wearable.acdc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

public interface AppRegistrationCallback extends IInterface {
  String DESCRIPTOR = "com.meta.wearable.acdc.AppRegistrationCallback";

  void failure(int error, String message) throws RemoteException;

  void failureV2(AppRegistrationResponseFailure failure) throws RemoteException;

  void success(ParcelFileDescriptor manifestPfd, byte[] authorityPublicKey) throws RemoteException;

  void successV2(AppRegistrationResponseSuccess success) throws RemoteException;

  public abstract static class Stub extends Binder implements AppRegistrationCallback {
    /**
     * Must agree with the case labels in onTransact and with the codes Proxy passes to transact.
     */
    static final int TRANSACTION_failure = 3;
    static final int TRANSACTION_failureV2 = 5;
    static final int TRANSACTION_success = 2;
    static final int TRANSACTION_successV2 = 4;

    public Stub() {
      this.attachInterface( this, AppRegistrationCallback.DESCRIPTOR);
    }

    /**
     * A null binder gives null, which ACDCService's Stub passes straight into the service method.
     * A same-process Stub is returned as is, and anything else is wrapped in a Proxy.
     */
    public static AppRegistrationCallback asInterface(IBinder binder) {
      if (binder == null) {
        return null;
      } else {
        IInterface localInterface = binder.queryLocalInterface(AppRegistrationCallback.DESCRIPTOR);
        return localInterface != null && localInterface instanceof AppRegistrationCallback ? (AppRegistrationCallback)localInterface : new Proxy(binder);
      }
    }

    public IBinder asBinder() {
      return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only user call transactions (FIRST_CALL_TRANSACTION..LAST_CALL_TRANSACTION) carry the interface token
      if (code >= 1 && code <= 16777215) {
        data.enforceInterface(AppRegistrationCallback.DESCRIPTOR);
      }

      // INTERFACE_TRANSACTION: reply with the descriptor
      if (code == 1598968902) {
        reply.writeString(AppRegistrationCallback.DESCRIPTOR);
        return true;
      } else {
        // One-way calls: no reply is written
        switch (code) {
          case 2:
            // The descriptor arrives behind a presence int and may be null. createByteArray reads
            // the length-prefixed key and yields null if a null array was sent.
            this.success((ParcelFileDescriptor)AppRegistrationCallback._Parcel.readTypedObject(data, ParcelFileDescriptor.CREATOR), data.createByteArray());
            return true;
          case 3:
            // Error int first, then message, matching the Proxy write order.
            this.failure(data.readInt(), data.readString());
            return true;
          case 4:
            this.successV2((AppRegistrationResponseSuccess)AppRegistrationCallback._Parcel.readTypedObject(data, AppRegistrationResponseSuccess.CREATOR));
            return true;
          case 5:
            this.failureV2((AppRegistrationResponseFailure)AppRegistrationCallback._Parcel.readTypedObject(data, AppRegistrationResponseFailure.CREATOR));
            return true;
          default:
            return super.onTransact(code, data, reply, flags);
        }
      }
    }

    /**
     * Sender side: it holds the remote binder and never waits for the receiver.
     */
    private static class Proxy implements AppRegistrationCallback {
      private IBinder mRemote;

      Proxy(IBinder remote) {
        this.mRemote = remote;
      }

      public IBinder asBinder() {
        return this.mRemote;
      }

      public void failure(int error, String message) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          data.writeInterfaceToken(AppRegistrationCallback.DESCRIPTOR);
          data.writeInt(error);
          data.writeString(message);
          // Flag 1 makes the transaction one-way, so no reply parcel is passed and only transport
          // failures surface as RemoteException.
          this.mRemote.transact(3, data, null, 1);
        } finally {
          // Recycled in finally so the pooled parcel is returned even when transact throws.
          data.recycle();
        }

      }

      public void failureV2(AppRegistrationResponseFailure failure) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          data.writeInterfaceToken(AppRegistrationCallback.DESCRIPTOR);
          AppRegistrationCallback._Parcel.writeTypedObject(data, failure, 0);
          this.mRemote.transact(5, data, null, 1);
        } finally {
          data.recycle();
        }

      }

      public String getInterfaceDescriptor() {
        return AppRegistrationCallback.DESCRIPTOR;
      }

      public void success(ParcelFileDescriptor manifestPfd, byte[] authorityPublicKey) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          data.writeInterfaceToken(AppRegistrationCallback.DESCRIPTOR);
          // Descriptor with its presence flag, then key bytes: this is the order case 2 in
          // onTransact reads back.
          AppRegistrationCallback._Parcel.writeTypedObject(data, manifestPfd, 0);
          data.writeByteArray(authorityPublicKey);
          this.mRemote.transact(2, data, null, 1);
        } finally {
          data.recycle();
        }

      }

      public void successV2(AppRegistrationResponseSuccess success) throws RemoteException {
        Parcel data = Parcel.obtain();

        try {
          data.writeInterfaceToken(AppRegistrationCallback.DESCRIPTOR);
          AppRegistrationCallback._Parcel.writeTypedObject(data, success, 0);
          this.mRemote.transact(4, data, null, 1);
        } finally {
          data.recycle();
        }

      }
    }
  }

  /**
   * Same null-aware encoding as in ACDCService: int 0 for null, or int 1 followed by the object's
   * own fields.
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
   * Each outcome is silently dropped, and asBinder returns null.
   */
  public static class Default implements AppRegistrationCallback {
    public IBinder asBinder() {
      return null;
    }

    public void failure(int error, String message) {
    }

    public void failureV2(AppRegistrationResponseFailure failure) {
    }

    public void success(ParcelFileDescriptor manifestPfd, byte[] authorityPublicKey) {
    }

    public void successV2(AppRegistrationResponseSuccess success) {
    }
  }
}
