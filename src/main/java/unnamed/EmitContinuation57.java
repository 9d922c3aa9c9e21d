/*
 * Holds the resume state of a suspended FlowCollector.emit call. When the coroutine resumes,
 * invokeSuspend stores the result, sets the label's sign bit and calls emit again with this
 * continuation and a null value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation57 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector owner;

    public EmitContinuation57(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the re-entered emit that it is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
