/*
 * A GmsClient subclass that always reports requiring sign-in and supplies a stored extras Bundle.
 * When the settings' client package name differs from this context's package, that name is added
 * to the bundle before it is returned.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

public final class SignInClient extends GmsClient {
    public final Integer sessionId;
    /**
     * Never changes, so requiresSignIn always returns true.
     */
    public final boolean signInEnabled = true;
    public final CameraBuilder clientSettings;
    public final Bundle extras;

    public SignInClient(final Context context, final Looper looper, final CameraBuilder clientSettings,
            final Bundle bundle, final ConnectionCallbacks callbacks, final OnConnectionFailedListener listener) {
        super(context, looper, 44, clientSettings, callbacks, listener);
        this.clientSettings = clientSettings;
        this.extras = bundle;
        // Casts the settings' sessionId to Integer, so any other non-null type throws
        // ClassCastException.
        this.sessionId = (Integer) clientSettings.sessionId;
    }

    @Override
    public final Bundle buildExtras() {
        final CameraBuilder settings = this.clientSettings;
        final String packageName = (String) settings.clientPackageName;
        final Context context = this.context;
        // This is also true when clientPackageName is null, since equals(null) is false.
        if (!context.getPackageName().equals(packageName)) {
            Bundle extras = this.extras;
            // Writes into the stored bundle itself, so the entry remains for later calls; extras
            // must be non-null here.
            extras.putString("com.google.android.gms.signin.internal.realClientPackageName",
                    (String) settings.clientPackageName);
            return extras;
        } else {
            return this.extras;
        }
    }

    @Override
    public final boolean requiresSignIn() {
        return this.signInEnabled;
    }
}
