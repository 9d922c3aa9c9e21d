/*
 * Continuation for PendingAccessCache.fetch that keeps a key string alongside result and step, and
 * calls fetch again with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyedCollectContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final PendingAccessCache owner;

    public KeyedCollectContinuation(PendingAccessCache owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the call as a resumption; the saved step remains in the lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(null, null, false, this);
    }
}
