/*
 * Holds the state of a suspended NodeStore.loadNodeTimestamp call, including a Mutex, so that the
 * call can resume. invokeSuspend records the resumed value and passes this same frame back to that
 * method.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

// Continuation frame for NodeStore.loadNodeTimestamp.
public final class MutexLockContinuation6 extends ContinuationImpl {
    public NodeStore owner;
    public Mutex mutex;
    public Object result;
    public int label;
    /**
     * Set once by the constructor, unlike the mutable owner field.
     */
    public final NodeStore owner2;

    public MutexLockContinuation6(NodeStore owner2, Continuation completion) {
        super(completion);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        // Re-enters loadNodeTimestamp with the same owner and this frame.
        return NodeStore.loadNodeTimestamp(this.owner2, this);
    }
}
