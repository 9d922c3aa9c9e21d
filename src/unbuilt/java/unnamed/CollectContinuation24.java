package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation24 extends ContinuationImpl {
    public final FlowCollectorSource flow;
    public Object result;
    public int label;

    public CollectContinuation24(FlowCollectorSource flowCollectorSource, Continuation continuation) {
        super(continuation);
        this.flow = flowCollectorSource;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as being resumed, so collect continues from the
        // saved label.
        this.label |= 0x80000000;
        return this.flow.collect(null, this);
    }
}
