/*
 * Function2 that replays WalletComposables.ledgerTransactionContent with its captured view model,
 * Owner2 and content lambda when called with a Composer and an int. It keeps the original change
 * flags, so each replay passes a value derived from them rather than the int it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposableInvoker3 implements Function2 {
    public final byte mode;
    public final LedgerTransactionViewModel owner;
    public final Owner2 state;
    public final Function2 content;
    public final int changed;

    /**
     * Parameter order differs from field order: the int comes before the byte.
     */
    public ComposableInvoker3(LedgerTransactionViewModel ledgerTransactionViewModel, Owner2 owner2, Function2 function2, int i, byte b) {
        this.mode = b;
        this.owner = ledgerTransactionViewModel;
        this.state = owner2;
        this.content = function2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.mode;
        int i = this.changed;
        Function2 function2 = this.content;
        Owner2 owner2 = this.state;
        LedgerTransactionViewModel ledgerTransactionViewModel = this.owner;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second argument is only null-checked; the flags come from the stored changed value
        // with its low bit forced on, e.g. 6 becomes 7, before LongUtils.reverseBitPairs.
        switch (b) {
            case 0:
                i = LongUtils.reverseBitPairs(i | 1);
                WalletComposables.ledgerTransactionContent(ledgerTransactionViewModel, owner2, function2, composer, i);
                return Unit.INSTANCE;
            default:
                i = LongUtils.reverseBitPairs(i | 1);
                WalletComposables.ledgerTransactionContent(ledgerTransactionViewModel, owner2, function2, composer, i);
                return Unit.INSTANCE;
        }
    }
}
