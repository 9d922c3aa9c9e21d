package unnamed;

import java.util.ArrayList;

public abstract class SizedCaches {

    public static final ArrayList SIZES;

    public static final Amount4 LARGE_CACHE;

    public static final Amount4 SMALL_CACHE;

    public static final long TIMEOUT;

    static {
        DurationsCompanion durations = Durations.COMPANION;
        // TIMEOUT = 4 hours
        TIMEOUT = ComposeHelpersKt2.getInt(4, TimeUnits.HOURS);
        LARGE_CACHE = new Amount4(1000);
        SMALL_CACHE = new Amount4(2);

        // Each entry is BASE * 2^size - BASE. The entries follow the order 256, 160, 64.
        Iterable ints = ListUtils.listOf(new Integer[]{256, 160, 64});
        ArrayList dest =
                new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ints, 10));
        for (Object oi : ints) {
            int size = ((Number) oi).intValue();
            Amount4 base = Amount4.BASE;
            AmountCompanion companion = Amount4.COMPANION;
            long[] words = base.words;
            long[] shifted = AmountCompanion.shiftLeft(words, size);
            Sign sign = base.sign;
            dest.add((Amount4) new Amount4(shifted, sign).minus(base));
        }
        SIZES = dest;
    }

    public static final Amount4 normalize(Amount4 difficulty) {
        // Rounds down to a multiple of LARGE_CACHE (1000). For example, 12345 becomes 12000.
        return (Amount4) difficulty.subtract(difficulty.remainder(LARGE_CACHE));
    }
}
