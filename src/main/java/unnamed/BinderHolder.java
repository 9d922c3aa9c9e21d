/*
 * Exposes a settable binder field through the side-channel interface's asBinder method.
 */
package unnamed;

import android.os.IBinder;

public final class BinderHolder implements NotificationSideChannel {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
