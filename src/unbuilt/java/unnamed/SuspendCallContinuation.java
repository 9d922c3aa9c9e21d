/*
 * Holds the values a suspended call keeps across suspension: request, stateHolder, callback and
 * session. On resumption it stores the result, flags the label, and re-enters
 * ComposeAnimationUtils.runAnimationLoop with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

public final class SuspendCallContinuation extends ContinuationImpl {
    public Request2 request;
    public Ref.ObjectRef stateHolder;
    public Function1 callback;
    public Session4 session;
    public Object result;
    public int label;

    public SuspendCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label lets the re-entered call recognize a resumption.
        this.label |= Integer.MIN_VALUE;
        return ComposeAnimationUtils.runAnimationLoop(null, null, 0L, null, this);
    }
}
