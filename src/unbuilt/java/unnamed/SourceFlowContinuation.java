package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceFlowContinuation extends ContinuationImpl {
    public Object result;
    public final SourceFlowB source;
    public int label;

    public SourceFlowContinuation(SourceFlowB source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
