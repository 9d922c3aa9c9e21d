/*
 * Continuation holding ActionBus.dispatch's state across suspension, with element, node and mutex
 * keeping its locals between resumptions. On resume it stores the result, sets the high bit of
 * resumeFlags and calls dispatch again with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexSuspendContinuation2 extends ContinuationImpl {
    public CoinNetwork element;
    public NodeHolder node;
    public Mutex mutex;
    public Object result;
    public int resumeFlags;
    public final ActionBus bus;

    public MutexSuspendContinuation2(ActionBus bus, Continuation completion) {
        super(completion);
        this.bus = bus;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.bus.dispatch(null, null, this);
    }
}
