package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachineM extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceFlowB flow;

    public SuspendStateMachineM(SourceFlowB sourceFlowB, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowB;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption, so collect continues where it suspended.
        return this.flow.collect(null, this);
    }
}
