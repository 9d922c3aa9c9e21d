/*
 * Renders ItemListContent for a transaction, together with its view model and nested content, as a
 * composable lambda. The Composer arrives as the first argument, and the second argument is not
 * read. Both kinds pass AppUtils.reverseBitPairs(73) as the last argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ItemListLambda implements Function2 {

    public final Function2 content;
    public final byte kind;
    public final LedgerTransactionViewModel viewModel;
    public final Owner2 transaction;

    public ItemListLambda(LedgerTransactionViewModel ledgerTransactionViewModel, Owner2 owner2, Function2 function2, int i, byte type) {
        this.kind = type;
        this.viewModel = ledgerTransactionViewModel;
        this.transaction = owner2;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte kind = this.kind;
        Function2 fn = this.content;
        Owner2 txData = this.transaction;
        LedgerTransactionViewModel vmInstance = this.viewModel;
        // p0 must be a Composer; any other object fails this cast.
        Composer cmp = (Composer) p0;
        switch (kind) {
            // Kind 0 and the default branch make the same call, so the kind byte does not change
            // the output.
            case 0:
                WalletComposables.ItemListContent(
                    vmInstance,
                    txData,
                    fn,
                    cmp,
                    AppUtils.reverseBitPairs(
                        73
                    )
                );
                return Unit.INSTANCE;
            default:
                WalletComposables.ItemListContent(
                    vmInstance,
                    txData,
                    fn,
                    cmp,
                    AppUtils.reverseBitPairs(
                        73
                    )
                );
                return Unit.INSTANCE;
        }
    }
}
