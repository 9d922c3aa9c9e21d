/*
 * Carries the locals of TransferStep.execute across suspension: two saved values, a Mutex and a
 * long time. On resume, invokeSuspend records the result, flags the label and calls execute again
 * with null and zero arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation4 extends ContinuationImpl {
    public Object firstValue;
    public Object secondValue;
    public Mutex mutex;
    public long time;
    public Object result;
    public int label;
    public final TransferStep owner;

    public MutexLockContinuation4(TransferStep transferStep, ContinuationImpl continuation) {
        super(continuation);
        this.owner = transferStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, null, this);
    }
}
