/*
 * Suspension frame for SuspendFunctions.processRequests, keeping the client and the request list
 * across suspension along with the resume value and state bits.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class MultiTxContinuation extends ContinuationImpl {
    public BodyType client;
    public List requests;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so processRequests continues from the saved state.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendFunctions.processRequests(null, null, null, null, null, null, null, this);
    }

    public MultiTxContinuation(Continuation completion) {
        super(completion);
    }
}
