/*
 * Resume state for the suspending owner.load call. invokeSuspend stores the result, sets the top
 * bit of label, and calls load again with this continuation and null for the other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithOwner extends ContinuationImpl {
    public Object result;
    public int label;
    public final ContinuationOwner owner;
    public CoinNetwork caller;
    public AccountEntity2 data;

    public ContinuationWithOwner(final ContinuationOwner owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.load(null, null, this);
    }
}
