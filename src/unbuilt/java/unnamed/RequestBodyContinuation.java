/*
 * Continuation for ComposeUtils3.buildRequestBody. On resume it saves the result, sets label's
 * sign bit to mark the resume, and calls buildRequestBody again with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestBodyContinuation extends ContinuationImpl {
    public Object SlProfileFlowData;
    public int label;

    public RequestBodyContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.SlProfileFlowData = obj;
        this.label |= Integer.MIN_VALUE;
        return ComposeUtils3.buildRequestBody(null, this);
    }
}
