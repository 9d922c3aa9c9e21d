/*
 * Holds the suspended state of an emit on a mapping collector; when resumed it stores the result
 * and calls emit on that collector again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingCollector2Continuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public MappingCollector2Continuation(FlowCollector mappingCollector2, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the frame as resumed, so the re-entered emit knows it is its own
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
