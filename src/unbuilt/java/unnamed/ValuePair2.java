package unnamed;

import com.ionspin.kotlin.bignum.integer.BigInteger;

/**
 * Pair contract holding a BigInteger first value and a CurrencyValue second.
 */
public interface ValuePair2 {
    BigInteger getFirst();

    CurrencyValue getSecond();
}
