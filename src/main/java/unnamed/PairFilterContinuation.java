/*
 * Suspension state for a call to emit on the wrapped FlowCollector. invokeSuspend stores the
 * resumed value in result, sets the top bit of label and calls emit again with this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class PairFilterContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public PairFilterContinuation(FlowCollector this$0, Continuation continuation) {
        super(continuation);
        this.this$0 = this$0;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is OR-ed in rather than assigned, so the lower label bits, which mark where
        // emit resumes, are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
