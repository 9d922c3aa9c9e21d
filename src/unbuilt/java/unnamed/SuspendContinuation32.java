/*
 * Coroutine continuation through which StepExecutor.execute resumes after suspending.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation32 extends ContinuationImpl {
    public LighterTransactOpts resolver;
    public LighterModifyOrderRequest request;
    public OrderParams cache;
    public Object result;
    public int label;
    public final StepExecutor owner;

    public SuspendContinuation32(StepExecutor stepExecutor, Continuation continuation) {
        super(continuation);
        this.owner = stepExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is ORed into label, leaving its lower bits intact, before execute is
        // re-entered with two nulls and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
