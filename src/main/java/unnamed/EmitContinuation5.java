package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector outer;

    public EmitContinuation5(FlowCollector mappingCollector4, Continuation continuation) {
        super(continuation);
        this.outer = mappingCollector4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
