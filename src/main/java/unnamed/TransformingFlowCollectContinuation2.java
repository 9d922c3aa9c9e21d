package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

/**
 * Saved frame for a suspended TransformingFlow4.collect call.
 */
public final class TransformingFlowCollectContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    public final Flow source;

    public TransformingFlowCollectContinuation2(Flow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label so collect treats this call as resuming this frame, not as a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
