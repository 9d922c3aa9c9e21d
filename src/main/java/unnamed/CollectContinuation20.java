/*
 * Continuation that resumes a suspended Flow.collect by re-entering it with itself and the resumed
 * result.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation20 extends ContinuationImpl {
    public final Flow this$0;
    public int label;
    public Object result;

    public CollectContinuation20(Flow flow, Continuation completion) {
        super(completion);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells collect this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
