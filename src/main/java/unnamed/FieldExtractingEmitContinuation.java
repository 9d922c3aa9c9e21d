/*
 * Saves the state of a suspended FlowCollector emit call so that it can resume: the resumed
 * result, a label and the collector that owns it.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FieldExtractingEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector owner;

    public FieldExtractingEmitContinuation(FlowCollector fieldExtractingCollector, Continuation continuation) {
        super(continuation);
        this.owner = fieldExtractingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the sign bit of label, then re-enters the owner's emit, passing this object in
        // place of a value.
        this.label |= Integer.MIN_VALUE;
        FlowCollector fieldExtractingCollector = this.owner;
        return fieldExtractingCollector.emit(null, this);
    }
}
