/*
 * Continuation for a suspended emit into an upstream flow collector. It saves the resumed value
 * and the label. On resume it flags the label and calls emit on the same collector, with a null
 * item and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SharedEmitContinuation2 extends ContinuationImpl {
    public Object result;
    public final FlowCollector upstream;
    public int label;

    public SharedEmitContinuation2(FlowCollector upstream, Continuation continuation) {
        super(continuation);
        this.upstream = upstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspended function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.upstream.emit(null, this);
    }
}
