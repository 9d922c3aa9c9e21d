/*
 * Two fixed timeouts, a short one of 400 milliseconds and a long one of 15 seconds.
 */
package unnamed;
import kotlin.time.DurationUnit;

public abstract class Timeouts {
    public static final long SHORT_TIMEOUT;
    public static final long LONG_TIMEOUT;
    
    static {
        final kotlin.time.Duration.Companion companion = kotlin.time.Duration.Companion;
        // Both values hold a Kotlin Duration in its underlying long form, not plain milliseconds,
        // so read them back as Duration.
        SHORT_TIMEOUT = kotlin.time.DurationKt.toDuration(400, DurationUnit.MILLISECONDS);
        LONG_TIMEOUT = kotlin.time.DurationKt.toDuration(15, DurationUnit.SECONDS);
    }
}
