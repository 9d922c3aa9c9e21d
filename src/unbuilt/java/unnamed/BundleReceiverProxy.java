/*
 * Binder proxy that sends a Bundle to a remote receiver named by the descriptor string given to
 * the base class.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteBinderProxy implements BundleReceiverApi {
    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", (byte) 5);
    }

    @Override
    public final void sendBundle(Bundle bundle) {
        // Each call builds a fresh request parcel, writes the bundle into it, and transacts with
        // code 1.
        Parcel parcel = newRequestForKind();
        ParcelUtil.writeParcelable(parcel, bundle);
        transactByKind(parcel, 1);
    }
}
