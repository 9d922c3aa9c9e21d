/*
 * Holds the paused state of a call to the collector's emit; when the coroutine resumes, it stores
 * the result and calls emit again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation16 extends ContinuationImpl {
    public Object result;
    public int stateBits;

    public final /* synthetic */ FlowCollector collector;

    public EmitContinuation16(FlowCollector valueMappingCollector, Continuation completion) {
        super(completion);
        this.collector = valueMappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORs in the sign bit and keeps the other bits as they were, so emit gets this object back
        // with the flag set.
        this.stateBits |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
