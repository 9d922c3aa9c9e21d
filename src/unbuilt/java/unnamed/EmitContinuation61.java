/*
 * Holds the suspended state of a call to emit on the enclosing MappingFlowCollector2, so that
 * resuming the coroutine re-enters that same emit call with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation61 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingFlowCollector2 this$0;

    public EmitContinuation61(MappingFlowCollector2 mappingFlowCollector2, Continuation continuation) {
        super(continuation);
        this.this$0 = mappingFlowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed
        this.label |= Integer.MIN_VALUE;
        // The value argument is null on resume; the state needed to continue is carried in this
        // continuation's result and label.
        return this.this$0.emit(null, this);
    }
}
