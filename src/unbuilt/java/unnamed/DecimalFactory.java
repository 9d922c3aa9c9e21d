/*
 * Adapts a four-argument function reference whose receiver is a PerpsDepositViewModel, building a
 * DepositSelection from a deposit summary, a source and a dark flag. It returns null when the
 * summary or the source is null, when the dark flag is set, or when the quote fallback finds no
 * quote available.
 */
package unnamed;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;

import java.math.BigDecimal;
import java.math.BigInteger;

public final class DecimalFactory extends AdaptedFunctionReference implements Function4 {
    public DecimalFactory(int arity, Object receiver, Class owner, String name, String signature, int previousTabIndex) {
        super(arity, receiver, owner, name, signature, previousTabIndex);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        PerpsDepositSummary summary = (PerpsDepositSummary) p1;
        PerpsDepositSource perpsDepositSource = (PerpsDepositSource) p2;
        boolean isDark = (Boolean) p3;
        Continuation continuation = (Continuation) p4;
        PerpsDepositViewModel viewModel = (PerpsDepositViewModel) this.receiver;
        int i = PerpsDepositViewModel.DEFAULT_COUNT;
        viewModel.getClass();
        BigDecimal price = null;
        if (summary != null) {
            BigInteger amount = summary.amount;
            if (perpsDepositSource != null && !isDark) {
                DepositAction action;
                // The checks run in order: a positive amount with canBuyMore wins over isBlocked,
                // which wins over a quote. For example, amount 0 with canBuyMore true falls
                // through to the blocked and quote checks.
                if (summary.canBuyMore && amount.signum() > 0) {
                    action = BuyMoreAction.INSTANCE;
                } else if (summary.isBlocked) {
                    action = BlockedAction.INSTANCE;
                } else {
                    if (!summary.isQuoteAvailable()) {
                        return null;
                    }
                    DepositQuote quote = summary.quote;
                    // price stays null, so an available quote with no quote object yields a
                    // QuotedAction with a null price.
                    action = new QuotedAction(quote != null ? quote.price : price);
                }
                return new DepositSelection(perpsDepositSource.getKey(), amount, action);
            }
        }
        return null;
    }
}
