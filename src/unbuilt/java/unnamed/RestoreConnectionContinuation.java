/*
 * Holds the resume state of ConnectionRestorer.restoreConnection: on resume it stores the result,
 * sets the label's sign bit and calls the owner's method again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link ConnectionRestorer#restoreConnection}. */
public final class RestoreConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConnectionRestorer owner;

    public RestoreConnectionContinuation(ConnectionRestorer owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the Kotlin coroutine convention, the sign bit tells restoreConnection that this call
        // resumes an earlier suspension rather than starting a new one.
        label |= Integer.MIN_VALUE;
        return owner.restoreConnection(null, this);
    }
}
