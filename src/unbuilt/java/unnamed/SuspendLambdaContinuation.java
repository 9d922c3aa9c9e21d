/*
 * Holds the resume state for a suspended DappRequestHandler.checkSignature call. invokeSuspend
 * saves the result it resumes with, updates state, and calls checkSignature again with a null
 * first argument and this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendLambdaContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final DappRequestHandler owner;

    public SuspendLambdaContinuation(DappRequestHandler owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.state |= Integer.MIN_VALUE;
        return owner.checkSignature(null, this);
    }
}
