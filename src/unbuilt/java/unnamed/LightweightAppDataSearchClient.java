/*
 * Binder-based client for the lightweight app data search interface. n returns the
 * LIGHTWEIGHT_INDEX_SERVICE action string, and m returns the interface descriptor that b also uses
 * when it turns a binder into an interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class LightweightAppDataSearchClient extends tp7 {

    @Override
    public final IInterface b(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        }
        // A binder from the same process may already hold an InterfaceProxy, which is reused;
        // otherwise the binder is wrapped in a new proxy tagged 2.
        IInterface local = binder.queryLocalInterface("com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch");
        if (local instanceof InterfaceProxy) {
            return (InterfaceProxy) local;
        }
        return new InterfaceProxy(binder, "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch", (byte) 2);
    }

    @Override
    public final int i() {
        return 12600000;
    }

    @Override
    public final String m() {
        return "com.google.android.gms.appdatasearch.internal.ILightweightAppDataSearch";
    }

    @Override
    public final String n() {
        return "com.google.android.gms.icing.LIGHTWEIGHT_INDEX_SERVICE";
    }

    @Override
    public final boolean s() {
        return true;
    }

    public LightweightAppDataSearchClient(Context context, Looper looper, int command, CameraBuilder settings, ConnectionCallbackHandler callbacks, bq7 failedListener) {
        super(context, looper, command, settings, callbacks, failedListener);
    }
}
