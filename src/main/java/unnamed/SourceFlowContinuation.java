/*
 * Holds the suspended state of collecting the source flow: invokeSuspend stores the resumed value
 * in result, sets the top bit of label and calls collect on the same source again with this object
 * as its continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class SourceFlowContinuation extends ContinuationImpl {
    public Object result;
    public final Flow source;
    public int label;

    public SourceFlowContinuation(Flow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return source.collect(null, this);
    }
}
