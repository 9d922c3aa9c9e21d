/*
 * Holds a ten-minute timeout, turned into a long by ApduOptions.toLong once when the class loads.
 */
package unnamed;
import kotlin.time.DurationUnit;

public final class TimeoutDefaults {
    public static final TimeoutDefaults INSTANCE = new TimeoutDefaults();
    public static final long TIMEOUT = ApduOptions.toLong(ComposeHelpersKt2.durationOfInt(10, DurationUnit.MINUTES));
}
