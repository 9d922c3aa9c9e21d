/*
 * Holds the suspended state of an emit call on an outer FlowCollector, with spare collector and
 * index slots. Resuming stores the result, sets the top bit of label, and calls emit again on
 * outer with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation86 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public int index;
    public final FlowCollector outer;

    public EmitContinuation86(FlowCollector outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
