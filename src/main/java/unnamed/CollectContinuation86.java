/*
 * Resumes a suspended Flow.collect call: invokeSuspend stores the result, sets the sign bit of
 * labelBits, then calls collect again on the captured flow with a null collector and itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation86 extends ContinuationImpl {

    public Object result;
    public int labelBits;

    public final Flow this$0;

    public CollectContinuation86(Flow source, Continuation completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
