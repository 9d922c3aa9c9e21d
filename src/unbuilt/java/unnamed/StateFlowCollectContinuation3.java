package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowCollectContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceFlowB flow;

    public StateFlowCollectContinuation3(SourceFlowB sourceFlowB, Continuation continuation) {
        super(continuation);
        this.flow = sourceFlowB;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
