/*
 * Continuation for a suspending collect: when resumed, it keeps the value in result, sets
 * resumeLabel's sign bit and calls owner.collect(null, this), reusing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SubscriberContinuation extends ContinuationImpl {
    public Object result;
    public final Flow owner;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }

    public SubscriberContinuation(Flow collectorOwner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = collectorOwner;
    }

}
