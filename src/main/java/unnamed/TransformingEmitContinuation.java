/*
 * Carries a paused emit call of a transforming FlowCollector: the value it resumed with, its label
 * and the owning collector.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector owner;

    public TransformingEmitContinuation(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // With the sign bit of label set, emit is re-entered with a null value and this object as
        // its continuation.
        this.label |= Integer.MIN_VALUE;
        FlowCollector transformingCollector = this.owner;
        return transformingCollector.emit(null, this);
    }
}
