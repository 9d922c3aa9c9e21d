/*
 * Holds the state of a suspended Flow.collect call. invokeSuspend stores the resumed result, sets
 * the sign bit of labelBits and calls collect again on the owning flow with a null collector and
 * this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation41 extends ContinuationImpl {

    public Object result;

    public int labelBits;

    public final Flow owner;

    public CollectContinuation41(Flow flow, Continuation c) {
        super(c);
        this.owner = flow;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return owner.collect(null, this);
    }

}
