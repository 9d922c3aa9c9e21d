/*
 * Continuation for SwitchingFlowCollector.emit: when resumed, it records the result, sets the sign
 * bit of label and calls emit again with a null value and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation42 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector this$0;

    public EmitContinuation42(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the top bit and leaves the lower bits of label as
        // they were.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
