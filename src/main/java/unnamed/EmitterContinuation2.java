/*
 * Continuation that, on resume, stores the incoming value in result, sets the sign bit of
 * resumeLabel and then calls emitter.emit(null, this) again, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitterContinuation2 extends ContinuationImpl {
    public Object result;
    public int resumeLabel;
    public final FlowCollector emitter;

    public EmitterContinuation2(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
