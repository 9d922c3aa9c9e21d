/*
 * Holds the suspended state of a FlowCollector's emit call: on resumption it stores the result,
 * sets the sign bit of label and calls emit again with itself, so the collector goes on from the
 * saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation6 extends ContinuationImpl {

    public Object result;

    public int label;

    public final FlowCollector owner;

    public FlowEmitContinuation6(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
