package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation14 extends ContinuationImpl {

    public Object result;
    public int label;
    public final ActionFlow flow;

    public CollectContinuation14(ActionFlow actionFlow, Continuation continuation) {
        super(continuation);
        this.flow = actionFlow;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks a resumption, so collect continues from the saved label.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
