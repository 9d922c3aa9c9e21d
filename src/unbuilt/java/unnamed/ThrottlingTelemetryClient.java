/*
 * Configures a binder client for a Google Play services telemetry-throttling service: it names the
 * interface descriptor and start action, reports a minimum APK version, its API features and
 * telemetry support, and turns a returned IBinder into a BinderSession.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ThrottlingTelemetryClient extends BinderServiceClient {
    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final boolean supportsTelemetry() {
        return true;
    }

    public ThrottlingTelemetryClient(Context context, Looper looper, int n, RenderState renderState, ConnectedCallback connectedCallback, ConnectionFailedCallback connectionFailedCallback) {
        super(context, looper, n, renderState, connectedCallback, connectionFailedCallback);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return CommonUtils2.FEATURES;
    }

    @Override
    public final String getServiceDescriptor() {
        // The same descriptor string is repeated in createServiceInterface; changing one copy
        // without the others breaks the interface lookup.
        return "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.throttling.service.START";
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IInterface iInterface = null;
        // A null binder gives a null interface instead of a session.
        if (iBinder == null) {
            iInterface = null;
        } else {
            // queryLocalInterface returns an in-process implementation registered under this
            // descriptor, if any; it is reused when it is a BinderSession, otherwise the binder is
            // wrapped in a new one.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService");
            if (localInterface instanceof BinderSession) {
                iInterface = (BinderSession) localInterface;
            } else {
                BinderSession binderSession = new BinderSession(iBinder, "com.google.android.gms.common.internal.service.IClientThrottlingTelemetryService", (byte) 0);
                iInterface = binderSession;
            }
        }
        return iInterface;
    }
}
