/*
 * Continuation for SigningRequestProcessor.signTypedMessage. On resume, it stores the result, sets
 * the top bit of label to mark a resumption, and calls signTypedMessage again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UseCaseContinuation extends ContinuationImpl {

    public int label;
    public final SigningRequestProcessor owner;
    public SignablePayload result;

    public Object resultValue;

    public UseCaseContinuation(SigningRequestProcessor owner, ContinuationImpl continuation) {
        super(continuation);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return owner.signTypedMessage(null, null, null, null, null, this);
    }
}
