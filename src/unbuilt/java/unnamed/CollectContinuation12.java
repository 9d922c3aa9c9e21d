package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation12 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceFlowB owner;

    public CollectContinuation12(SourceFlowB owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption so collect continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
