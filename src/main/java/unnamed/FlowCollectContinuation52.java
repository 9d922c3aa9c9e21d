package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Frame of a suspended collect call. Setting the sign bit of label marks a resumption, so collect
 * continues this frame instead of starting a new one.
 */
public final class FlowCollectContinuation52 extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public FlowCollectContinuation52(Flow flowTransform, Continuation continuation) {
        super(continuation);
        this.flow = flowTransform;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
