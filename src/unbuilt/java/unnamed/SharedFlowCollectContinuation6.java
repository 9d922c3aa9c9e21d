package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectContinuation6 extends ContinuationImpl {
    public Object result;
    public int resultLabel;
    public final SharedFlowHolder owner;

    public SharedFlowCollectContinuation6(SharedFlowHolder owner, CoroutineCallback continuation) {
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
