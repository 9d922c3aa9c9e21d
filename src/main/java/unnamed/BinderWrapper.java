package unnamed;

import android.os.IBinder;

/**
 * Adds nothing to RemoteBinderProxy; all three arguments go unchanged to its constructor.
 */
public final class BinderWrapper extends RemoteBinderProxy {
    public BinderWrapper(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
