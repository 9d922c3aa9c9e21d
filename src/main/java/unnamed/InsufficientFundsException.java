/*
 * Checked exception that carries the currency, the required and available amounts, a BalanceError
 * source and two flags, allowPartial and isTonConnect, for callers to inspect; its message text is
 * built from the amounts and currency.
 */
package unnamed;

import com.peldevex.blockchain.model.legacy.WalletCurrency;
import com.peldevex.icu.Coins;

import kotlin.jvm.internal.Intrinsics;

public final class InsufficientFundsException extends Exception {
    public final WalletCurrency currency;
    public final Coins required;
    public final Coins available;
    public final BalanceError source;
    public final boolean allowPartial;
    public final boolean isTonConnect;

    public InsufficientFundsException(WalletCurrency currency, Coins required, Coins available, BalanceError source, boolean allowPartial, boolean isTonConnect) {
        // The message concatenates the arguments before the null checks below run, so a null
        // argument shows as "null" here and then fails its check.
        super("Insufficient funds: required " + required + ", available " + available + ", currency " + currency);
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(required, "required");
        Intrinsics.checkNotNullParameter(available, "available");
        Intrinsics.checkNotNullParameter(source, "source");
        this.currency = currency;
        this.required = required;
        this.available = available;
        this.source = source;
        this.allowPartial = allowPartial;
        this.isTonConnect = isTonConnect;
    }
}
