package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation74 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ActionFlow owner;

    public CollectContinuation74(
            ActionFlow actionFlow,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = actionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
