package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector2 flow;

    public FlowEmitContinuation3(MappingCollector2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumed call, so emit continues from its saved
        // label.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
