package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectContinuation58 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final CollectableFlow owner;

    public FlowCollectContinuation58(CollectableFlow owner, CoroutineCallback continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
