/*
 * Base for Binder services that attach their own interface descriptor and send incoming
 * transactions to the subclass's handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xffffff are outside the user call range, so Binder handles them first and
        // handleTransaction runs only if that returns false.
        if (code > 0xffffff) {
            return super.onTransact(code, data, reply, flags) || handleTransaction(code, data, reply);
        }
        // Rejects parcels whose interface token does not match this descriptor.
        data.enforceInterface(getInterfaceDescriptor());
        return handleTransaction(code, data, reply);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);
}
