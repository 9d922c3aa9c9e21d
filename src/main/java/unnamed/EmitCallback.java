/*
 * Continuation that lets the held FlowCollector's emit call resume: invokeSuspend records the
 * resumed value and calls emit again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitCallback extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector this$0;

    public EmitCallback(FlowCollector flowEmitter3, Continuation continuation) {
        super(continuation);
        this.this$0 = flowEmitter3;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is the Kotlin coroutine flag for a resumed call, while the lower
        // bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
