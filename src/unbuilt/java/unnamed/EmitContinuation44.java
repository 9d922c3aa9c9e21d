package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation44 extends ContinuationImpl {

    public final TransformingCollector5 flow;
    public EmitContinuation44(TransformingCollector5 flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
