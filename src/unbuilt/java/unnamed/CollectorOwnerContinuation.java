/*
 * Suspension frame for the owner's four-argument handle call; on resume it stores the result,
 * marks the label and calls handle again with nulls and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorOwnerContinuation extends ContinuationImpl {
    public int label;
    /**
     * Value passed in on resume, read back by handle.
     */
    public Object result;
    public final CollectorOwner owner;

    public CollectorOwnerContinuation(CollectorOwner collectorOwner, Continuation completion) {
        super(completion);
        this.owner = collectorOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handle(null, null, null, this);
    }
}
