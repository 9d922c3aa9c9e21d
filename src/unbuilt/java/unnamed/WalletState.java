/*
 * Read access to an account of type Fee, a currency and a balance.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.icu.Coins;

public interface WalletState {
    Fee getAccount();

    WalletCurrency getCurrency();

    Coins getBalance();
}
