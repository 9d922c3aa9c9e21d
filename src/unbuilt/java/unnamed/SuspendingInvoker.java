/*
 * Holds a suspended load call on Repository2. When resumed, it records the result, sets the sign
 * bit of stateFlags and calls the owner's load again with null arguments and itself as
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker extends ContinuationImpl {
    public long savedLong;
    public Object savedResult;
    public int stateFlags;
    public final Repository2 owner;

    public SuspendingInvoker(Repository2 repository2, Continuation continuation) {
        super(continuation);
        this.owner = repository2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.savedResult = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
