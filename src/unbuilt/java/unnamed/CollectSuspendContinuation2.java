/*
 * Continuation for a suspending collect on a SuspendFlow. When resumed, it stores the result and
 * calls collect again with itself so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectSuspendContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendFlow $other;

    public CollectSuspendContinuation2(SuspendFlow suspendFlow, Continuation continuation) {
        super(continuation);
        this.$other = suspendFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Per the usual Kotlin coroutine convention, the sign bit flags this as a resumption
        // rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.$other.collect(null, this);
    }
}
