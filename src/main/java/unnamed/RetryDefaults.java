/*
 * Holds retry settings that are computed once at class load: two timeouts stored as Kotlin
 * Duration values, and an immutable set of the codes 400, 404 and 422.
 */
package unnamed;

import java.util.Set;
import kotlin.time.Duration;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class RetryDefaults {

    public static final long shortTimeout;
    public static final long longTimeout;

    public static final Set<Integer> nonRetryableCodes;

    static {
        Duration.Companion companion = Duration.Companion;
        DurationUnit unit = DurationUnit.SECONDS;
        // Duration is kept in its raw long form, so these fields hold encoded 3-second and
        // 10-second spans, not plain counts.
        shortTimeout = DurationKt.toDuration(3, unit);
        longTimeout = DurationKt.toDuration(10, unit);
        nonRetryableCodes = ArrayUtils.toSet(new Integer[]{400, 404, 422});
    }

}
