/*
 * Adds no members of its own: the binder, the descriptor and the kind byte go straight to the base
 * proxy.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy2 extends RemoteBinderProxy implements RemoteService {
    public RemoteServiceProxy2(IBinder remote, String descriptor, byte transactionKind) {
        super(remote, descriptor, transactionKind);
    }
}
