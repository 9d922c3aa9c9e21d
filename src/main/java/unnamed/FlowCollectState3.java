/*
 * Holds suspension state for the owner collector's emit call, with a result, a label and a saved
 * collector that outlive each suspension. invokeSuspend stores the result, flags the label and
 * calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class FlowCollectState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public FlowCollector collector;
    public final FlowCollector owner;

    public FlowCollectState3(FlowCollector valueEmitter, Continuation continuation) {
        super(continuation);
        this.owner = valueEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
