/*
 * Holds the resume state for a suspending keepAlive call on PingingSession.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendContinuation30 extends ContinuationImpl {
    public Object result;
    public final PingingSession owner;
    public int label;

    public SuspendContinuation30(PingingSession managedContextSession, Continuation completion) {
        super(completion);
        this.owner = managedContextSession;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells the re-entered keepAlive that this is a resumption rather
        // than a fresh call. invokeSuspend then reports suspension whatever keepAlive returned.
        this.label |= Integer.MIN_VALUE;
        this.owner.keepAlive(this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
