package unnamed;

import java.util.Set;

public abstract class RetryDefaults {

    public static final long shortTimeout;
    public static final long longTimeout;

    public static final Set<Integer> nonRetryableCodes;

    static {
        ApduOptionsCompanion companion = ApduOptions.Companion;
        TimeUnits unit = TimeUnits.SECONDS;
        // 3 and 10 seconds, both built in SECONDS units
        shortTimeout = DurationFactory.durationOfInt(3, unit);
        longTimeout = DurationFactory.durationOfInt(10, unit);
        // exactly three codes: 400, 404 and 422
        nonRetryableCodes = ArrayUtils.toSet(new Integer[]{400, 404, 422});
    }

}
