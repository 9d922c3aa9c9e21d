/*
 * Function0 that, whatever its id byte, calls the stored Function1 with the fiat field of the
 * stored BuyCryptoSetup and then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction2 implements Function0 {
    public final byte id;
    public final Function1 function;
    public final BuyCryptoSetup state;

    public DelegatingAction2(Function1 function1, BuyCryptoSetup buyCryptoSetup, byte id) {
        this.id = id;
        this.function = function1;
        this.state = buyCryptoSetup;
    }

    @Override
    public final Object invoke() {
        byte kind = this.id;
        // fiat is read on each invoke rather than captured when the action is built, so the
        // function gets the setup's value at call time.
        BuyCryptoSetup buyCryptoSetup = this.state;
        Function1 function1 = this.function;
        switch (kind) {
            case 0:
                function1.invoke(buyCryptoSetup.fiat);
                return Unit.INSTANCE;
            default:
                function1.invoke(buyCryptoSetup.fiat);
                return Unit.INSTANCE;
        }
    }
}
