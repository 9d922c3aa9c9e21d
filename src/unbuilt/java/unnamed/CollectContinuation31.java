package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation31 extends ContinuationImpl {

    public Object result;
    public int label;
    public final TaggedFlow flow;

    public CollectContinuation31(TaggedFlow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resume, so collect continues from the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
