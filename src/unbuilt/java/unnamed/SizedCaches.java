/*
 * Builds a set of constants once, in the static initializer: a duration value, two fixed
 * BigIntegers, and a three-entry BigInteger list derived from BigInteger.BASE. normalize depends
 * on LARGE_CACHE being set by that initializer.
 */
package unnamed;
import kotlin.time.DurationUnit;

import java.util.ArrayList;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public abstract class SizedCaches {

    public static final ArrayList SIZES;

    public static final BigInteger LARGE_CACHE;

    public static final BigInteger SMALL_CACHE;

    public static final long TIMEOUT;

    static {
        DurationsCompanion durations = Durations.COMPANION;
        // TIMEOUT = 4 hours
        TIMEOUT = ComposeHelpersKt2.getInt(4, DurationUnit.HOURS);
        LARGE_CACHE = new BigInteger(1000);
        SMALL_CACHE = new BigInteger(2);

        // Each entry is BASE * 2^size - BASE. The entries follow the order 256, 160, 64.
        Iterable ints = ListUtils.listOf(new Integer[]{256, 160, 64});
        // The list is pre-sized to the input's size (three) so adding the entries never grows it.
        ArrayList dest =
                new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ints, 10));
        for (Object oi : ints) {
            int size = ((Number) oi).intValue();
            BigInteger base = BigInteger.BASE;
            BigInteger.Companion companion = BigInteger.Companion;
            long[] words = base.words;
            // The shift works on the magnitude words alone, so the sign is read separately and
            // reattached when the new value is built.
            long[] shifted = AmountCompanion.shiftLeft(words, size);
            Sign sign = base.sign;
            dest.add((BigInteger) new BigInteger(shifted, sign).minus(base));
        }
        // The list keeps the input order, so index 0 holds the 256-bit entry.
        SIZES = dest;
    }

    public static final BigInteger normalize(BigInteger difficulty) {
        // Rounds down to a multiple of LARGE_CACHE (1000). For example, 12345 becomes 12000.
        return (BigInteger) difficulty.subtract(difficulty.remainder(LARGE_CACHE));
    }
}
