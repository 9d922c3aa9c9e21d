/*
 * Keeps the suspended state of holder.nextSymbol, including a Mutex slot; on resumption it stores
 * the incoming value in collect and re-enters nextSymbol with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class SuspendMutexContinuation extends ContinuationImpl {
    public Mutex mutex;
    public Object collect;
    public int label;
    public final TaggedHolder2 holder;

    public SuspendMutexContinuation(TaggedHolder2 holder, Continuation completion) {
        super(completion);
        this.holder = holder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.collect = obj;
        // The sign bit is OR-ed in on each resume, and the low bits keep the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.holder.nextSymbol(this);
    }
}
