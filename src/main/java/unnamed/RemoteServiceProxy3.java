/*
 * Binder client proxy: transactRemote sends a request parcel under a transaction code to the
 * remote IBinder, rethrows any exception written into the reply, and returns the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy3 implements RemoteService, IInterface {
    public final IBinder remote;

    public RemoteServiceProxy3(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final Parcel transactRemote(Parcel parcel, int code) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.remote.transact(code, parcel, obtain, 0);
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            // The request is recycled in every outcome; the returned reply is the caller's to
            // recycle.
            parcel.recycle();
        }
    }
}
