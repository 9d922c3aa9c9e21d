/*
 * Stores the result and label of a suspended RequestExecutor.execute call and re-enters execute on
 * resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending call to RequestExecutor.execute.
public final class SuspendStateMachine7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestExecutor owner;
    public DeferredRequest state;

    public SuspendStateMachine7(RequestExecutor owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // The set sign bit marks this frame as resuming, following the Kotlin coroutine
        // state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
