/*
 * A coroutine continuation frame for a suspending emit on a FlowCollector; when resumed, it stores
 * the result and calls emit again with a null value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation25 extends ContinuationImpl {
    public Object result;
    public int state;
    public final FlowCollector emitter;

    public EmitContinuation25(final FlowCollector emitter, final Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed, following the Kotlin state-machine
        // convention, so the re-entered emit can tell a resumption from a fresh call.
        this.state |= Integer.MIN_VALUE;
        return this.emitter.emit((Object)null, this);
    }
}
