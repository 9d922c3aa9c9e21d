/*
 * Continuation that stores resume state for SigningRequestProcessor.executePayload and re-enters
 * that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MethodContinuation3 extends ContinuationImpl
{
    public int labelBits;
    public Object result;
    public final SigningRequestProcessor owner;
    public ResultHolder2 decoder;

    public MethodContinuation3(final SigningRequestProcessor owner, final ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of labelBits marks the call as a resumption, so executePayload
        // continues from its saved state instead of starting over.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.executePayload(null, null, this);
    }
}
