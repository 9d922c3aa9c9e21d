/*
 * Suspension frame for RequestBodySource.read. On resume it records the result, sets the sign bit
 * of label to mark a resume, and calls read again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation47 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RequestBodySource source;

    public SuspendContinuation47(RequestBodySource requestBodySource, Continuation continuation) {
        super(continuation);
        this.source = requestBodySource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.read(this);
    }
}
