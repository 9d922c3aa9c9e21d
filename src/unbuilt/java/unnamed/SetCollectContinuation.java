/*
 * Saved state for a suspended reconcile call on a Reconciler. Three set fields hold values across
 * suspension, and resumption re-enters reconcile with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Set;

public final class SetCollectContinuation extends ContinuationImpl {
    public Set activeKeys;
    public Set closedKeys;
    public final Reconciler owner;
    public Set pendingKeys;
    public Object result;
    public int label;

    public SetCollectContinuation(Reconciler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.reconcile(this);
    }
}
