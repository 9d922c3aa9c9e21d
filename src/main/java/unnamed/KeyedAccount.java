/*
 * A read-only account view that exposes a BigDecimal, a CoinNetwork and a String key.
 */
package unnamed;

import com.ionspin.kotlin.bignum.decimal.BigDecimal;

public interface KeyedAccount {
    BigDecimal getKeyPair();
    CoinNetwork getWalletInfo();
    String getKey();
}
