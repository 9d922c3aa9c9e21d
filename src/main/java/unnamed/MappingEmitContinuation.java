/*
 * Keeps a suspended emit call on a mapping FlowCollector resumable by holding the resumed result,
 * a label and the collector that owns it.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector owner;

    public MappingEmitContinuation(FlowCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks the resumption in the sign bit of label before handing this continuation back to
        // the collector's emit.
        this.label |= Integer.MIN_VALUE;
        FlowCollector mappingCollector = this.owner;
        return mappingCollector.emit(null, this);
    }
}
