/*
 * Continuation frame for FlowOps.run that carries a target, a block, the last result and a label
 * between suspensions; resuming it calls FlowOps.run again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class RestartContinuation extends ContinuationImpl {
    public SuspendTarget target;
    public SuspendLambda block;
    public Object result;
    public int label;

    public RestartContinuation(CoroutineContinuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit and leaves the low bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return FlowOps.run(this, null, null);
    }
}
