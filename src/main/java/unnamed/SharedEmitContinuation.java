/*
 * Continuation kept across a suspension inside a FlowCollector's emit and used to re-enter it on
 * resume.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEmitContinuation extends ContinuationImpl {
    public final FlowCollector flow;

    public int label;
    public Object result;

    public SharedEmitContinuation(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // result is stored first and the sign bit of label set, then emit is re-entered with a
        // null value and this same continuation.
        this.label   |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
