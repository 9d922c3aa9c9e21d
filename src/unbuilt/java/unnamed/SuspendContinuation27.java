/*
 * Continuation for HermesDelegateService.submit, with accountId and amount fields available to
 * hold values across suspension. Resuming stores the result, sets the top bit of label, and
 * re-enters submit with a null first argument and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.math.BigInteger;

public final class SuspendContinuation27 extends ContinuationImpl {
    public AccountId accountId;
    public BigInteger amount;
    public Object result;
    public final HermesDelegateService service;
    public int label;

    public SuspendContinuation27(HermesDelegateService receiver, ContinuationImpl continuation) {
        super(continuation);
        this.service = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.submit(null, this);
    }
}
