/*
 * Tests whether an actual decimal amount lies strictly within 0.01 of a positive expected amount.
 */
package unnamed;

import java.math.BigDecimal;

public abstract class AmountUtils {
    public static final BigDecimal TOLERANCE = new BigDecimal("0.01");

    public static final boolean isApproximatelyEqual(BigDecimal expected, BigDecimal actual) {
        expected.getClass();
        actual.getClass();
        if (expected.signum() <= 0) {
            return false;
        }
        // Expected 5.00 with actual 4.995 differs by 0.005, so true; actual 4.99 differs by
        // exactly 0.01, so false.
        return expected.subtract(actual).abs().compareTo(TOLERANCE) < 0 ? true : false;
    }
}
