/*
 * Two-argument function that calls ContentHelpers.showTitleRow again with the arguments captured
 * at construction and the Composer passed in, and always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ParamsInvoker implements Function2 {
    public final AccountWithDetails owner;
    public final ListCellPosition state;
    public final boolean flagE;
    public final boolean flagI;
    public final Function0 onDone;
    public final ComposableLambda callback;
    public final int flags;
    public final byte mode;

    public ParamsInvoker(AccountWithDetails dialog, ListCellPosition state, boolean flagE, boolean flagI, Function0 onDone, ComposableLambda callback, int i, int b) {
        this.owner = dialog;
        this.state = state;
        this.flagE = flagE;
        this.flagI = flagI;
        this.onDone = onDone;
        this.callback = callback;
        this.flags = i;
        // The int mode argument is narrowed to a byte, which keeps only its low 8 bits.
        this.mode = (byte) b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The second is cast to Integer, so null or any
        // other type throws, and its value is not otherwise used.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 of the stored flags is set before they pass through AppUtils.reverseBitPairs, and
        // the result becomes showTitleRow's int argument.
        int a = AppUtils.reverseBitPairs(this.flags | 1);
        ContentHelpers.showTitleRow(this.owner, this.state, this.flagE, this.flagI, this.onDone, this.callback, composer, a, this.mode);
        return Unit.INSTANCE;
    }
}
