package unnamed;

import android.os.IInterface;

/**
 * Marker interface for a Binder service, extending {@link android.os.IInterface}.
 */
public interface RemoteService2 extends IInterface {}
