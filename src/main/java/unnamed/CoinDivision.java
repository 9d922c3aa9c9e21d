/*
 * Turns the division of a decimal amount by a divisor given as a string into an int count, either
 * rounded half-up or rounded up and clamped to zero or more.
 */
package unnamed;

import com.peldevex.icu.Coins;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class CoinDivision
{
    public static final CoinDivision INSTANCE = new CoinDivision();
    public static final BigDecimal FOUR = new BigDecimal(4);

    public static int roundedQuotient(String divisor, BigDecimal amount) {
        amount.getClass();
        divisor.getClass();
        // Scale 0 with HALF_UP, so 10 / 4 = 2.5 gives 3. A zero divisor throws ArithmeticException
        // and a non-numeric string throws NumberFormatException.
        return amount.divide(new BigDecimal(divisor), 0, RoundingMode.HALF_UP).intValue();
    }

    public static int nonNegativeCeilCount(Coins value, String denominatorTon) {
        value.getClass();
        denominatorTon.getClass();
        // UP rounds away from zero, so -5 / 2 gives -3, which this clamps to 0.
        return Math.max(0, ceilCount(value, denominatorTon));
    }

    public static int ceilCount(Coins value, String denominatorTon) {
        value.getClass();
        denominatorTon.getClass();
        // A zero value, or a denominator at or below zero, yields 0 without dividing; otherwise 5
        // / 2 = 2.5 rounds up to 3.
        if (!value.isZero()) {
            BigDecimal denominator = new BigDecimal(denominatorTon);
            if (BigDecimal.ZERO.compareTo(denominator) < 0) {
                return value.value.divide(denominator, 0, RoundingMode.UP).intValue();
            }
        }
        return 0;
    }
}
