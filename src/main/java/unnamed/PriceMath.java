/*
 * Checked long arithmetic for prices and amounts. Products and ratios are computed in BigInteger
 * and narrowed back through toLongChecked, which accepts only 0 to Long.MAX_VALUE, while additions
 * use a sign test for overflow. Errors are ErrorException tagged with a BoundsStatus, and some
 * methods pass it on undeclared via rethrowUnchecked. mulDivRound underlies slippage, spread and
 * divideRoundUp.
 */
package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class PriceMath {
    public static final BigInteger MAX_VALUE;

    static {
        BigInteger.Companion companion = BigInteger.Companion;
        MAX_VALUE = BigInteger.Companion.fromLong(Long.MAX_VALUE);
    }

    public static final long toLongChecked(BigInteger value) throws ErrorException {
        // Negatives are rejected too, so results are in [0, Long.MAX_VALUE].
        if (value.signum() < 0 || value.compareTo(MAX_VALUE) > 0) {
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "value overflows", null, null, null, 28);
        }
        return value.longValue(true);
    }

    public static final long addExact(long a, long b) {
        try {
            long sum = a + b;
            // Overflow flips the sum's sign away from both operands; e.g. Long.MAX_VALUE + 1 makes
            // both XORs negative, so the AND is negative and it throws.
            if (((a ^ sum) & (b ^ sum)) >= 0) {
                return sum;
            }
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "value overflows", null, null, null, 28);
        } catch (Throwable thrown) {
            // This catch also receives the ErrorException from above and rethrows it unchanged,
            // undeclared.
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long applySlippage(long amount, long slippagePpm, boolean isBuy, boolean roundDown) throws ErrorException {
        if (slippagePpm < 0 || slippagePpm >= 1000000) {
            throw new ErrorException(BoundsStatus.InvalidInput, ProtoSizes.wrap(slippagePpm, "slippage must be in [0, 1): ", " ppm"), null, null, null, 28);
        }
        // Buys scale up, sells down, rounding up unless roundDown; e.g. amount 1000 at 5000 ppm:
        // buy 1005, sell 995.
        long bound = mulDivRound(amount, isBuy ? slippagePpm + 1000000 : 1000000 - slippagePpm, 1000000L, !roundDown);
        // Small sells can round to zero, e.g. amount 1, 1 ppm, roundDown gives 0.
        if (bound <= 0) {
            throw new ErrorException(BoundsStatus.InvalidInput, "slippage bound is not positive", null, null, null, 28);
        }
        return bound;
    }

    public static final void checkPrice(long price, String fieldName) {
        try {
            // Accepted prices run from 1 to 2^32 - 1.
            if (1 <= price && price < 4294967296L) {
                return;
            }
            throw new ErrorException(BoundsStatus.UnrepresentableValue,
                    new StringBuilder(fieldName).append(" is outside the protocol price range: ").append(price).toString(),
                    fieldName, null, null, 24);
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long computeSpread(long bestBid, long bestAsk, int defaultSpreadPpm, long minSpreadPpu, boolean useTunableDefault) throws ErrorException {
        long difference;
        if (useTunableDefault) {
            difference = bestAsk - bestBid;
        } else {
            difference = bestBid - bestAsk;
        }
        // E.g. bid 100, ask 110, defaultSpreadPpm 50, minSpreadPpu 1000, useTunableDefault true:
        // ceil(0.5) + ceil(0.11) + 10 = 12; a negative difference counts as 0.
        return addExact(addExact(mulDivRound(bestBid, defaultSpreadPpm, 10000L, true), mulDivRound(bestAsk, minSpreadPpu, 1000000L, true)), difference < 0 ? 0L : difference);
    }

    public static final long divideRoundUp(long a, long b) throws ErrorException {
        // Computes ceil(a * b / 1000000); e.g. 3 and 500000 give 2.
        return mulDivRound(a, b, 1000000L, true);
    }

    public static final long mulDivRound(long a, long b, long c, boolean roundUp) throws ErrorException {
        if (a < 0 || b < 0) {
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "negative value", null, null, null, 28);
        }
        if (c <= 0) {
            throw new ErrorException(BoundsStatus.InvalidRules, "divisor must be positive", null, null, null, 28);
        }
        BigInteger.Companion companion = BigInteger.Companion;
        // The product is formed in BigInteger so a * b cannot wrap before dividing.
        BigInteger.QuotientAndRemainder quotientAndRemainder = BigInteger.Companion.fromLong(a).multiply(BigInteger.Companion.fromLong(b)).divrem(BigInteger.Companion.fromLong(c));
        BigInteger quotient = quotientAndRemainder.getQuotient();
        // Adds one only for a nonzero remainder; e.g. 7 * 3 / 4 is 5 remainder 1, giving 6 when
        // rounding up and 5 otherwise.
        return toLongChecked((!roundUp || quotientAndRemainder.getRemainder().signum() == 0) ? quotient : quotient.add(BigInteger.Companion.getONE()));
    }

    public static final long multiplyToLong(long a, long b) throws ErrorException {
        if (a < 0 || b < 0) {
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "negative value", null, null, null, 28);
        }
        BigInteger.Companion companion = BigInteger.Companion;
        return toLongChecked(BigInteger.Companion.fromLong(a).multiply(BigInteger.Companion.fromLong(b)));
    }

    public static final long pow10(int decimals) throws ErrorException {
        // 10^19 exceeds Long.MAX_VALUE, so 18 is the largest exponent allowed.
        if (decimals < 0 || decimals >= 19) {
            throw new ErrorException(BoundsStatus.InvalidRules, StringBuilderUtils.concatIntString(decimals, "decimals out of range: "), null, null, null, 28);
        }
        long power = 1;
        for (int i = 0; i < decimals; i++) {
            power *= 10;
        }
        return power;
    }

    public static final long roundUpToStep(long value, long stepUnits) throws ErrorException {
        if (stepUnits <= 0) {
            throw new ErrorException(BoundsStatus.InvalidRules, "step must be positive", null, null, null, 28);
        }
        long steps = value / stepUnits;
        long roundedDown = steps * stepUnits;
        // E.g. value 10, step 4: 8 differs from 10, so 12 is returned; a value of 12 stays 12.
        if (roundedDown != value) {
            return addExact(roundedDown, stepUnits);
        }
        return roundedDown;
    }

    public static final long roundDownToStepSafe(long value, long stepUnits) {
        try {
            if (stepUnits <= 0) {
                throw new ErrorException(BoundsStatus.InvalidRules, "step must be positive", null, null, null, 28);
            }
            return (value / stepUnits) * stepUnits;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final long roundToStep(long value, long stepUnits, boolean roundDown) {
        long roundedDown = roundDownToStepSafe(value, stepUnits);
        // A step is added only when rounding up a value not already on a multiple, using the
        // overflow-checked add.
        return (roundDown || roundedDown == value) ? roundedDown : addExact(roundedDown, stepUnits);
    }

    public static final long saturatingAdd(long a, long b) {
        // With both non-negative the sum can only overflow upward, which clamps to Long.MAX_VALUE;
        // otherwise addExact throws on overflow.
        if (a < 0 || b < 0) {
            return addExact(a, b);
        }
        long sum = a + b;
        if (sum < 0) {
            return Long.MAX_VALUE;
        }
        return sum;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
