package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for TaggedFlow.collect. invokeSuspend re-enters collect with this object and a
 * null collector.
 */
public final class TaggedFlowCollectContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TaggedFlow flow;

    public TaggedFlowCollectContinuation(TaggedFlow taggedFlow, Continuation completion) {
        super(completion);
        this.flow = taggedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
