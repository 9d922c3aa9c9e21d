package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class StateFlowCollectContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public StateFlowCollectContinuation7(Flow stateFlowWrapper, Continuation continuation) {
        super(continuation);
        this.source = stateFlowWrapper;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this as a resumed call, so collect continues from the saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
