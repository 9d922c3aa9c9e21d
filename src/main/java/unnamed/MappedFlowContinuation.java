/*
 * Coroutine continuation that resumes MappedFlow3.collect after a suspension, keeping the resumed
 * result and state label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MappedFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappedFlow3 this$0;

    public MappedFlowContinuation(MappedFlow3 mappedFlow3, Continuation continuation) {
        super(continuation);
        this.this$0 = mappedFlow3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label marks this call as a resumption, and collect gets a null
        // collector.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
