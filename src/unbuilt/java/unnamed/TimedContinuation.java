/*
 * Continuation for a suspended DeferredProvider.runTimed call: invokeSuspend records the resumed
 * value, sets label's sign bit to mark resumption, and calls owner.runTimed again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class TimedContinuation extends ContinuationImpl {
    public long millis;
    public Function0 block;
    public TaskHandle handle;
    public Object result;
    public int label;
    public final DeferredProvider owner;

    public TimedContinuation(DeferredProvider provider, Continuation continuation) {
        super(continuation);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runTimed(0L, null, this);
    }
}
