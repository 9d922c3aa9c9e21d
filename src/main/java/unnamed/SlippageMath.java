/*
 * Holds shared constants and a slippage check that accepts an amount only if it is positive, no
 * larger than a limit, and at least 97% of that limit. The comparison is done in whole basis
 * points on BigInteger, so it never rounds and never overflows.
 */
package unnamed;

import java.math.BigInteger;
import java.util.Set;

import kotlin.text.Regex;

public abstract class SlippageMath {

    /**
     * Matches text made only of whole pairs of lowercase hex digits, so odd lengths and uppercase
     * letters fail.
     */
    public static final Regex hexPattern = new Regex("([0-9a-f]{2})*");
    public static final BigInteger thirtyTwo = BigInteger.valueOf(32);
    public static final BigInteger bpsDenominator;
    public static final BigInteger toleranceBps;
    /**
     * Forty '0' characters.
     */
    public static final String zeroAddress = kotlin.text.StringsKt.repeat("0", 40);
    /**
     * Asset identifiers in chain/network/erc20/address form.
     */
    public static final Set supportedTokens = ArrayUtils.toSet(
            new String[]{
                    "eth/mainnet/erc20/0xa0b86991c6218b36c1d19d4a2e9eb0ce3606eb48",
                    "arb/mainnet/erc20/0xaf88d065e77c8cc2239327c5edb3a432268e5831",
                    "base/mainnet/erc20/0x833589fcd6edb6e08f4c7c32d4f71b54bda02913",
                    "polygon/mainnet/erc20/0x3c499c542cef5e3811e1192ce70d8cc03d5c3359"
            }
    );

    static {
        // Basis-point denominator, where 10000 is 100%.
        BigInteger valueOf = BigInteger.valueOf(10000L);
        valueOf.getClass();
        bpsDenominator = valueOf;
        // 300 basis points, which is 3%.
        BigInteger valueOf2 = BigInteger.valueOf(300L);
        valueOf2.getClass();
        toleranceBps = valueOf2;
    }

    /**
     * True when 0 < amount <= limit and amount is no more than the tolerance below limit.
     */
    public static final boolean isWithinSlippage(BigInteger bigInteger, BigInteger bigInteger2) {
        // A null limit throws NullPointerException here.
        bigInteger2.getClass();
        if (bigInteger.signum() > 0 && bigInteger.compareTo(bigInteger2) <= 0) {
            BigInteger bigInteger3 = bpsDenominator;
            BigInteger multiply = bigInteger.multiply(bigInteger3);
            multiply.getClass();
            // Cross-multiplying avoids division: amount*10000 >= limit*9700. With a limit of 1000,
            // an amount of 970 gives 9,700,000 >= 9,700,000 and passes, while 969 fails.
            BigInteger subtract = bigInteger3.subtract(toleranceBps);
            subtract.getClass();
            BigInteger multiply2 = bigInteger2.multiply(subtract);
            multiply2.getClass();
            if (multiply.compareTo(multiply2) >= 0) {
                return true;
            }
        }
        // Reached for a zero or negative amount, an amount above the limit, or one more than 3%
        // below it.
        return false;
    }
}
