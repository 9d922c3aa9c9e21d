/*
 * Shared constants built once when the class loads: an ordered list of seven config key strings
 * and a five-second timeout.
 */
package unnamed;

import java.util.List;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class ConfigKeys {
    public static final List configKeys = ListUtils.toList(new String[]{"config_all", "config_all_v2", "config_all_v3", "config_all_v4", "config_all_v5", "config_all_v6", "config_all_v7"});
    public static final long timeout;

    static {
        Duration.Companion companion = Duration.Companion;
        // Stored as a Kotlin Duration, which is a packed long and not a plain millisecond count.
        timeout = DurationKt.toDuration(5, DurationUnit.SECONDS);
    }
}
