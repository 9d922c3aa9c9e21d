/*
 * Converts an amount in a TimeUnits unit to milliseconds with saturation, and maps a unit to its
 * short symbol.
 */
package unnamed;

public class DurationConverter extends vn5 {
    public DurationConverter() {
        super(0);
    }

    // Converts to milliseconds, saturating at Long.MAX_VALUE / 2 when the product would overflow.
    public static final long toMillis(long j, TimeUnits timeUnits) {
        long j2;
        // Ordinals 2 to 6 (ms, s, m, h, d in shortName) get their millisecond factor; ordinals 0
        // and 1 fall to the default, which passes the unit to ProviderFunctions.c and then returns
        // 0.
        switch (timeUnits.ordinal()) {
            case 2:
                j2 = 1;
                break;
            case 3:
                j2 = 1000;
                break;
            case 4:
                j2 = 60000;
                break;
            case 5:
                j2 = 3600000;
                break;
            case 6:
                j2 = 86400000;
                break;
            default:
                ProviderFunctions.c(timeUnits, "Wrong unit for millisMultiplier: ");
                return 0;
        }
        // A zero amount gives zero for every supported unit.
        if (j == 0) {
            return 0;
        }
        // When either operand is 1, the other operand is returned directly, capped at
        // 4611686018427387903 (Long.MAX_VALUE / 2).
        if (j == 1) {
            if (j2 <= 4611686018427387903L) {
                return j2;
            }
        } else if (j2 == 1) {
            if (j <= 4611686018427387903L) {
                return j;
            }
        } else {
            // The sum of the operands' bit lengths bounds the bit length of the product, so a sum
            // under 63 keeps positive products at or below 2^62-1. For example, j = 5000 (13 bits)
            // and j2 = 3600000 (22 bits) give 35, so 5000 h multiplies directly to 18000000000.
            int numberOfLeadingZeros = 128 - Long.numberOfLeadingZeros(j) - Long.numberOfLeadingZeros(j2);
            if (numberOfLeadingZeros < 63) {
                return j * j2;
            }
            // At exactly 63 the product stays below 2^63 and cannot wrap, but it may still pass
            // the cap, so it is compared; a sum above 63 goes straight to the cap.
            if (numberOfLeadingZeros <= 63) {
                long product = j * j2;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        return 4611686018427387903L;
    }

    /**
     * Returns the symbol for ordinals 0 to 6; any other ordinal is passed to ProviderFunctions.c
     * and null is returned.
     */
    public static final String shortName(TimeUnits timeUnits) {
        timeUnits.getClass();
        switch (timeUnits.ordinal()) {
            case 0:
                return "ns";
            case 1:
                return "us";
            case 2:
                return "ms";
            case 3:
                return "s";
            case 4:
                return "m";
            case 5:
                return "h";
            case 6:
                return "d";
            default:
                ProviderFunctions.c(timeUnits, "Unknown unit: ");
                return null;
        }
    }
}
