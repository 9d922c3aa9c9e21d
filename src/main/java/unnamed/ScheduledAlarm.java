/*
 * Holds an alarm's type, request code and PendingIntent together with a mutable cancelled flag
 * that starts false.
 */
package unnamed;

import android.app.PendingIntent;

public final class ScheduledAlarm {
    public boolean cancelled = false;
    public final int type;
    public final int requestCode;
    public final PendingIntent intent;

    public ScheduledAlarm(int type, int requestCode, long timeA, long timeB,
                          PendingIntent intentA, PendingIntent intent,
                          PendingIntent intentB, PendingIntent intentC) {
        this.type = type;
        this.requestCode = requestCode;
        // The intent kept is the sixth constructor argument, the one named intent.
        this.intent = intent;
    }
}
