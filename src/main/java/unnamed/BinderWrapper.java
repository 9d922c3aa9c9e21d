/*
 * Concrete final subclass that passes the remote binder, descriptor and kind byte to its parent
 * unchanged.
 */
package unnamed;

import android.os.IBinder;

public final class BinderWrapper extends RemoteBinderProxy {
    public BinderWrapper(IBinder remote, String descriptor, byte transactionKind) {
        super(remote, descriptor, transactionKind);
    }
}
