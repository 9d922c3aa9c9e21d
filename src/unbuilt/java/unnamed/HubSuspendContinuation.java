/*
 * Holds the saved locals of a suspended CoroutineStore.execute call across suspension points:
 * text, index, session, lock, start time and timeout. When resumed, it calls execute again with
 * itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class HubSuspendContinuation extends ContinuationImpl {
    public CharSequence text;
    public final CoroutineStore owner;
    public Integer index;
    public Object result;
    public FeedbackType session;
    public int label;
    public long startTime;
    public Mutex lock;
    public long timeout;

    public HubSuspendContinuation(CoroutineStore coroutineStore, Continuation continuation) {
        super(continuation);
        this.owner = coroutineStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so execute reads its state back from these
        // fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, 0L, null, 0L, null, this);
    }
}
