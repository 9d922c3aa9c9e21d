/*
 * Wraps a remote IBinder as an IInterface; asBinder returns that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class ServiceProxy implements RemoteServiceInterface, IInterface {
    public final IBinder remote;

    public ServiceProxy(IBinder delegate) {
        remote = delegate;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
