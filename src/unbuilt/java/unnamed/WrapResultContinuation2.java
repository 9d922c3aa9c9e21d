/*
 * Continuation that resumes owner.execute: it saves the result, sets the sign bit of label and
 * re-enters execute with itself and two nulls.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class WrapResultContinuation2 extends ContinuationImpl {

    public final WalletConnectBridge owner;
    public Object result;
    public int label;

    public WrapResultContinuation2(WalletConnectBridge owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = owner.execute(this, null, null);
        // The suspension marker passes straight through, and any other value comes back wrapped in
        // an lbh.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new lbh(value);
    }
}
