/*
 * A RemoteBinderProxy subclass that passes its binder, endpoint and byte unchanged to the parent
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends RemoteBinderProxy {
    public BinderSession(IBinder binder, String endpoint, byte param) {
        super(binder, endpoint, param);
    }

}
