/*
 * Carries the state of a suspended ResourceRunner.run. invokeSuspend stores the resumed result,
 * sets the top bit of stateFlags and calls run again with null arguments and this continuation, so
 * run takes its key, source, resource and timeout from these fields rather than from its
 * parameters.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class CloseableSuspendContinuation extends ContinuationImpl {
    public String key;
    public SourceHandle source;
    public Function1 transform;
    public IntBox collector;
    public AutoCloseable resource;
    public PendingSet connection;
    public long timeoutMs;
    public Object result;
    public int stateFlags;
    public final ResourceRunner owner;

    public CloseableSuspendContinuation(ResourceRunner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
