/*
 * Resumption state for a suspended PerpsActivator.isReachable call. When resumed, it stores the
 * result, sets the sign bit of label and calls isReachable again with a null first argument and
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PerpsActivator owner;

    public DispatchContinuation(PerpsActivator perpsActivator, Continuation continuation) {
        super(continuation);
        this.owner = perpsActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isReachable(null, this);
    }
}
