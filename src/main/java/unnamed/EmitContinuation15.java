/*
 * Continuation for a suspending emit on the stored collector: on resume it keeps the result, sets
 * the sign bit of label and calls emitter.emit again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation15 extends ContinuationImpl {
    public final FlowCollector emitter;
    public int label;
    public Object result;

    public EmitContinuation15(FlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        // Kotlin's generated suspend code checks this bit to recognise a continuation it created.
        this.label = previous | Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
