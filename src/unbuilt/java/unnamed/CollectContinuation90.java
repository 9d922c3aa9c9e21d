package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation90 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScreenHolder owner;

    public CollectContinuation90(ScreenHolder screenHolder, Continuation continuation) {
        super(continuation);
        this.owner = screenHolder;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        // The top bit marks a resumption; collect is re-entered with null and this frame.
        label |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }
}
