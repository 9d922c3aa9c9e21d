package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class FlowCollectContinuation81 extends ContinuationImpl {
    public Object result;
    public int label;
    public final Flow source;

    public FlowCollectContinuation81(Flow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags a resumption with the sign bit, then re-enters collect with a null collector.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
