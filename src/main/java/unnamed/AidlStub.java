/*
 * Binder base class that registers itself under the given descriptor and routes each transaction.
 * Codes above 16777215 go first to Binder's own handling, lower codes must carry the matching
 * interface token, and the rest goes to the subclass's onTransactInternal.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AidlStub extends Binder implements IInterface {

    public AidlStub(String descriptor) {
        attachInterface(this, descriptor);
    }


    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // 16777215 is Binder's last user call code, so higher codes are system transactions that
        // the base class may answer itself.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return onTransactInternal(code, data, reply);
    }

    public abstract boolean onTransactInternal(int code, Parcel data, Parcel reply);
}
