/*
 * Receiving side of a Binder interface: the constructor registers this object under its
 * descriptor, and onTransact checks each call before passing it to dispatchTransaction.
 */
package app.credentials;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class InterfaceStub extends Binder implements IInterface {

    protected InterfaceStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int transactionCode, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF belong to Binder itself and go to it first; lower codes must carry
        // this descriptor's token, or enforceInterface throws.
        if (transactionCode > 0xFFFFFF) {
            if (super.onTransact(transactionCode, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(transactionCode, data, reply, flags);
    }

    protected abstract boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply, int flags);
}
