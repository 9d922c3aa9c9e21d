package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class PriceMath {
    /**
     * Upper bound for toLongChecked. Only values from 0 to Long.MAX_VALUE convert.
     */
    public static final BigInteger MAX_VALUE;

    static {
        BigInteger.Companion companion = BigInteger.Companion;
        MAX_VALUE = BigInteger.Companion.fromLong(Long.MAX_VALUE);
    }

    public static final long toLongChecked(BigInteger amount4) throws ErrorException {
        if (amount4.signum() < 0 || amount4.compareTo(MAX_VALUE) > 0) {
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "value overflows", null, null, null, 28);
        }
        return amount4.longValue(true);
    }

    public static final long addExact(long a, long b) {
        try {
            long j = a + b;
            // Overflow flips the result's sign away from both operands. For example,
            // Long.MAX_VALUE + 1 wraps negative and both xors go negative.
            if (((a ^ j) & (b ^ j)) >= 0) {
                return j;
            }
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "value overflows", null, null, null, 28);
        } catch (Throwable th) {
            // Lets the checked ErrorException escape without a throws clause.
            throw rethrowUnchecked(th);
        }
    }

    public static final long applySlippage(long amount, long slippagePpm, boolean isBuy, boolean roundDown) throws ErrorException {
        // Slippage is in parts per million, where 1,000,000 is 100%. For example, amount 1000 at
        // 5000 ppm gives 1005 for a buy and 995 for a sell. It rounds up unless roundDown is set.
        if (slippagePpm < 0 || slippagePpm >= 1000000) {
            throw new ErrorException(BoundsStatus.InvalidInput, ProtoSizes.wrap(slippagePpm, "slippage must be in [0, 1): ", " ppm"), null, null, null, 28);
        }
        long mulDivRound = mulDivRound(amount, isBuy ? slippagePpm + 1000000 : 1000000 - slippagePpm, 1000000L, !roundDown);
        // A small sell can round to zero. For example, amount 1 at 500000 ppm with roundDown gives
        // 0, which is rejected.
        if (mulDivRound <= 0) {
            throw new ErrorException(BoundsStatus.InvalidInput, "slippage bound is not positive", null, null, null, 28);
        }
        return mulDivRound;
    }

    public static final void checkPrice(long j, String fieldName) {
        try {
            // Accepted prices run from 1 to 2^32 - 1.
            if (1 <= j && j < 4294967296L) {
                return;
            }
            throw new ErrorException(BoundsStatus.UnrepresentableValue,
                    new StringBuilder(fieldName).append(" is outside the protocol price range: ").append(j).toString(),
                    fieldName, null, null, 24);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Sums ceil(bid*defaultSpreadPpm/10,000), ceil(ask*minSpreadPpu/1,000,000) and the side's
     * difference clamped at 0. For example, bid 100, ask 110, 50, 1000 and the tunable flag give 1
     * + 1 + 10 = 12.
     */
    public static final long computeSpread(long bestBid, long bestAsk, int defaultSpreadPpm, long minSpreadPpu, boolean useTunableDefault) throws ErrorException {
        long difference;
        if (useTunableDefault) {
            difference = bestAsk - bestBid;
        } else {
            difference = bestBid - bestAsk;
        }
        return addExact(addExact(mulDivRound(bestBid, defaultSpreadPpm, 10000L, true), mulDivRound(bestAsk, minSpreadPpu, 1000000L, true)), difference < 0 ? 0L : difference);
    }

    public static final long divideRoundUp(long a, long b) throws ErrorException {
        // Computes ceil(a*b/1,000,000).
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
        // The product is formed in Amount4, so a*b may exceed long range. Only the final quotient
        // must fit.
        BigInteger.QuotientAndRemainder s = BigInteger.Companion.fromLong(a).multiply(BigInteger.Companion.fromLong(b)).divrem(BigInteger.Companion.fromLong(c));
        BigInteger amount42 = s.getQuotient();
        return toLongChecked((!roundUp || s.getRemainder().signum() == 0) ? amount42 : amount42.add(BigInteger.Companion.getONE()));
    }

    public static final long multiplyToLong(long a, long b) throws ErrorException {
        if (a < 0 || b < 0) {
            throw new ErrorException(BoundsStatus.UnrepresentableValue, "negative value", null, null, null, 28);
        }
        BigInteger.Companion companion = BigInteger.Companion;
        return toLongChecked(BigInteger.Companion.fromLong(a).multiply(BigInteger.Companion.fromLong(b)));
    }

    public static final long pow10(int decimals) throws ErrorException {
        // 10^18 is the largest power of ten that fits in a long.
        if (decimals < 0 || decimals >= 19) {
            throw new ErrorException(BoundsStatus.InvalidRules, StringBuilderUtils.concatIntString(decimals, "decimals out of range: "), null, null, null, 28);
        }
        long j = 1;
        for (int i = 0; i < decimals; i++) {
            j *= 10;
        }
        return j;
    }

    public static final long roundUpToStep(long value, long stepUnits) throws ErrorException {
        if (stepUnits <= 0) {
            throw new ErrorException(BoundsStatus.InvalidRules, "step must be positive", null, null, null, 28);
        }
        // For example, value 7 with step 3 gives 6, which is not equal to 7, so the result is 9.
        long j = value / stepUnits;
        long j2 = j * stepUnits;
        if (j2 != value) {
            return addExact(j2, stepUnits);
        }
        return j2;
    }

    public static final long roundDownToStepSafe(long value, long stepUnits) {
        try {
            if (stepUnits <= 0) {
                throw new ErrorException(BoundsStatus.InvalidRules, "step must be positive", null, null, null, 28);
            }
            // For example, value 7 with step 3 gives 6.
            return (value / stepUnits) * stepUnits;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static final long roundToStep(long value, long stepUnits, boolean roundDown) {
        long roundDownToStepSafe = roundDownToStepSafe(value, stepUnits);
        // Rounds up only when the value is not already a multiple of the step.
        return (roundDown || roundDownToStepSafe == value) ? roundDownToStepSafe : addExact(roundDownToStepSafe, stepUnits);
    }

    public static final long saturatingAdd(long a, long b) {
        // A negative operand goes through addExact, which throws on overflow. Two non-negative
        // operands clamp at Long.MAX_VALUE instead.
        if (a < 0 || b < 0) {
            return addExact(a, b);
        }
        long j = a + b;
        if (j < 0) {
            return Long.MAX_VALUE;
        }
        return j;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
