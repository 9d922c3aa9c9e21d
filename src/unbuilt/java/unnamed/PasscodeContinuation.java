/*
 * Holds the state of a suspended PasscodeView.awaitResult call. invokeSuspend records the resumed
 * result, sets the sign bit of labelBits and calls awaitResult again on the same view with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.wallet.data.passcode.ui.PasscodeView;

public final class PasscodeContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final PasscodeView view;

    public PasscodeContinuation(PasscodeView view, ContinuationImpl c) {
        super(c);
        this.view = view;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.view.awaitResult(this);
    }
}
