package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueEmitContinuation extends ContinuationImpl {
    public Object value;
    public int label;
    public final TaggedFlowCollector emitter;

    public ValueEmitContinuation(final TaggedFlowCollector taggedFlowCollector, final Continuation continuation) {
        super(continuation);
        this.emitter = taggedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label marks a resumption, so this emit call continues from the saved
        // state.
        return this.emitter.emit(null, this);
    }
}
