/*
 * Continuation for a suspended Credentials.load call: on resume it stores the result, sets the
 * label's sign bit and calls load again with a null context and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiverContinuation2 extends ContinuationImpl{
    public final Credentials credentials;
    public Object result;
    public int label;

    public ReceiverContinuation2(Credentials credentials, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.credentials = credentials;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.credentials.load((DecodeContext) null, this);
    }
}
