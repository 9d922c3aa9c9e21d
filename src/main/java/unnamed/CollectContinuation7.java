/*
 * Continuation object for a suspending collect call on the wrapped Flow. invokeSuspend stores the
 * resumed value and re-enters this$0.collect, passing this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow this$0;

    public CollectContinuation7(Flow flow, Continuation continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label follows the Kotlin coroutine convention that tells the
        // re-entered call this object is being resumed rather than supplied fresh by a caller.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
