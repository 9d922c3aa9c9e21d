package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation104 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TaggedFlow3 flow;

    public CollectContinuation104(TaggedFlow3 flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call, so collect continues its state machine.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
