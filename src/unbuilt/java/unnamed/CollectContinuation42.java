/*
 * Saved state for a suspending FlowFilter.collect call; invokeSuspend records the resumed value
 * and re-enters collect with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation42 extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowFilter this$0;

    public CollectContinuation42(FlowFilter flowFilter, Continuation continuation) {
        super(continuation);
        this.this$0 = flowFilter;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume so collect restores its state from here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }
}
