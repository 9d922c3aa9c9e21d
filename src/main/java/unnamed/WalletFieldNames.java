/*
 * Holds one fixed, shared list of seven field paths, with nested ones written with dots.
 */
package unnamed;

import java.util.List;

public abstract class WalletFieldNames {
    public static final List signedFields = ListUtils.listOf(new String[]{"signature", "wallet.address", "paymentMethod.type", "source.amount", "source.asset", "destination.amount", "destination.asset"});
}
