/*
 * Notification style holder that names the compat BigTextStyle class and, when applied, attaches a
 * platform big-text style carrying the stored text to a builder.
 */
package unnamed;

import android.app.Notification;

public final class BigTextStyleCompat extends TypedHolder {

    public CharSequence bigText;

    @Override
    public final String getStyleClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }

    @Override
    public final void setEventListener(NodeStore store) {
        // The store's cache must hold a Notification.Builder, or the cast throws
        // ClassCastException. Building the style with the builder attaches it to that builder.
        Notification.Builder builder = (Notification.Builder) store.cache;
        new Notification.BigTextStyle(builder).setBigContentTitle(null).bigText(bigText);
    }

    public BigTextStyleCompat(byte marker, boolean typeOverride) {
        super(marker, typeOverride);
    }
}
