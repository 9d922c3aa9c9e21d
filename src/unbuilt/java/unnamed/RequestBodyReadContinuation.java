/*
 * Continuation frame for RequestBodySource's suspending read. On resume it stores the result, sets
 * the sign bit of resumeFlags to mark the call as a resume, and calls read again, passing itself
 * and a placeholder 0.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBodyReadContinuation extends ContinuationImpl {

    public final RequestBodySource owner;

    public RequestBodyReadContinuation(RequestBodySource rbs, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = rbs;
    }

    public Object result;
    public int resumeFlags;
    public RequestBodySource source;
    public int resumeIndex;
    public int resumeOffset;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.owner.read(0, this);
    }
}
