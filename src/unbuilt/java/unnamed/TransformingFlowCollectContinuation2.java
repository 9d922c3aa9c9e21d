package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved frame for a suspended TransformingFlow4.collect call.
 */
public final class TransformingFlowCollectContinuation2 extends ContinuationImpl {
    public Object result;

    public int label;

    public final TransformingFlow4 source;

    public TransformingFlowCollectContinuation2(TransformingFlow4 tungsten4, Continuation continuation) {
        super(continuation);
        this.source = tungsten4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label so collect treats this call as resuming this frame, not as a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
