package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation4 extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public final Flow owner;

    public FlowCollectContinuation4(Flow flow4, Continuation continuation) {
        super(continuation);
        this.owner = flow4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
