/*
 * Coroutine continuation frame for a suspending collect call on the held Flow; on resumption it
 * stores the result, flags the label and re-enters collect with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowCollectContinuation4 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow this$0;

    public StateFlowCollectContinuation4(Flow flowCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, the marker Kotlin suspend state machines use to tell a
        // resumed frame from a fresh call.
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
