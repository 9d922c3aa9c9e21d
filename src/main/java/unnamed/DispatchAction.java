/*
 * Defers a call to a one-argument callback with a stored int, so the callback can later run as a
 * no-argument Function0. The kind byte picks how the int is wrapped before it is passed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchAction implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final int value;

    public DispatchAction(Function1 function1, int i, byte b) {
        this.kind = b;
        this.callback = function1;
        this.value = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        int i = this.value;
        Function1 function1 = this.callback;
        // Kinds 0 and 3, and every unlisted value, pass the boxed int unchanged; kind 1 wraps it
        // in ProductItem and kind 2 in ProductItemVariant. The callback's own result is discarded
        // and Unit is returned.
        switch (b) {
            case 0:
                function1.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            case 1:
                function1.invoke(new ProductItem(i));
                return Unit.INSTANCE;
            case 2:
                function1.invoke(new ProductItemVariant(i));
                return Unit.INSTANCE;
            case 3:
                function1.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
            default:
                function1.invoke(Integer.valueOf(i));
                return Unit.INSTANCE;
        }
    }
}
