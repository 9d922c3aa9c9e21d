/*
 * It keeps the value handed to invokeSuspend in result and a state word that
 * SuspendDelegate.resume can read when it is re-entered with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Coroutine continuation that records the resumed result and re-enters the delegate.
public final class DelegatingContinuation3 extends ContinuationImpl {

    public Object result;
    public int resumeState;
    public final SuspendDelegate delegate;

    public DelegatingContinuation3(SuspendDelegate delegate, Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // Under the Kotlin suspend convention, the sign bit marks a resumption, so the re-entered
        // function reuses this object and does not start a fresh call.
        this.resumeState |= Integer.MIN_VALUE;
        return this.delegate.resume(null, this);
    }
}
