/*
 * Continuation frame for the suspending loadEntries call on a wallet repository. On resume it
 * stores the result, sets the sign bit of state and calls loadEntries again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;

public final class SuspendContinuation36 extends ContinuationImpl {

    public final WalletRepository owner;
    public Object result;
    public int state;
    public ArrayList collected;

    public SuspendContinuation36(WalletRepository walletRepository, ContinuationImpl frame) {
        super(frame);
        this.owner = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks this frame as resumed, which is how Kotlin's coroutine state machines
        // tell re-entry apart from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadEntries(null, this);
    }
}
