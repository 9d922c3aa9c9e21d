/*
 * Holds the resume state for a suspending owner.execute call, keeping the resumed result and the
 * label between suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation12 extends ContinuationImpl {
    public final LifecycleOwner2 owner;
    public Object result;
    public int label;

    public ResultContinuation12(LifecycleOwner2 lifecycleOwner2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lifecycleOwner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        // Resumption re-enters execute with this same object, so the result and label set above
        // travel with it.
        return this.owner.execute(this);
    }
}
