/*
 * Continuation for HermesDelegateService.runPeriodicTask. When resumed, it stores the result, sets
 * the sign bit of label, and calls runPeriodicTask again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvoker extends ContinuationImpl {
    public final HermesDelegateService owner;
    public Object result;
    public int label;

    public SuspendInvoker(HermesDelegateService hermesDelegateService, Continuation continuationImpl) {
        super(continuationImpl);
        owner = hermesDelegateService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.runPeriodicTask(this);
    }
}
