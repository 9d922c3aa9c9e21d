/*
 * Handler that, on message 1, checks Google Play services availability against a minimum version
 * code. When the status is 1, 2, 3 or 9, it posts an error notification carrying a resolution
 * PendingIntent. Any other message code or status does nothing. It runs on the calling thread's
 * looper, or on the main looper when that thread has none.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.ConnectionResult;

public final class GooglePlayServicesHandler extends LooperHandler {
    public final PlayServicesAvailability availability;
    public final Context context;

    public GooglePlayServicesHandler(PlayServicesAvailability playServicesAvailability, Context context) {
        // Looper.myLooper() is null on threads without a looper, so such threads fall back to the
        // main looper.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), (byte) 0);
        this.availability = playServicesAvailability;
        // Keeping the application context means the handler holds no reference to a shorter-lived
        // context it was given.
        this.context = context.getApplicationContext();
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i != 1) {
            StringBuilder sb = new StringBuilder(String.valueOf(i).length() + 39);
            return;
        }
        PlayServicesAvailability availability = this.availability;
        Context context = this.context;
        // The returned status alone decides whether a notification is shown.
        int status = availability.isGooglePlayServicesAvailable(17895000, context);
        int versionCode = PlayServicesAvailabilityLight.VERSION_CODE;
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }
        // A null resolution intent still produces a notification, just without a PendingIntent
        // attached.
        Intent resolutionIntent = availability.getErrorResolutionIntent(status, context, "n");
        PendingIntent pendingIntentActivity = null;
        if (resolutionIntent != null) {
            // Newer Android versions require an explicit mutability flag.
            pendingIntentActivity = PendingIntent.getActivity(context, 0, resolutionIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        availability.showErrorNotification(context, new ConnectionResult(status, pendingIntentActivity, null));
    }
}
