package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation76 extends ContinuationImpl {
    public int label;

    public Object result;
    public final FlowSource4 this$0;

    public FlowCollectContinuation76(FlowSource4 stateFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;

        // The sign bit marks a resumed call, so collect continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
