/*
 * Holds two constants that are set once when the class loads: one billion as a BigInteger, and an
 * immutable set that holds one fixed string.
 */
package unnamed;
import kotlin.collections.SetsKt;

import java.math.BigInteger;
import java.util.Set;

public abstract class KnownConstants {

    public static final BigInteger billion;
    public static final Set<String> knownIds;

    static {
        BigInteger integer = BigInteger.valueOf(1000000000L);
        billion = integer;

        Set<String> set = SetsKt.setOf("0:f26cef3c97696bac09802d152aa6680413fb6ec64e75d05e18778c636d06710b");
        knownIds = set;
    }

}
