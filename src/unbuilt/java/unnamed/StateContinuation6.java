/*
 * Continuation state for StateCollector.collect: invokeSuspend stores the resume value, sets the
 * top bit of label and re-enters collect with itself, then reports COROUTINE_SUSPENDED whatever
 * collect returned.
 */
package unnamed;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation6 extends ContinuationImpl {
    public int label;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        StateCollector.collect(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    public StateContinuation6(Continuation continuation) {
        super(continuation);
    }
}
