/*
 * Continuation frame kept while a stored flow's collect is suspended; when resumed it hands the
 * result back by calling collect again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class DerivedFlowContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final Flow flow;

    public DerivedFlowContinuation(Flow derivedFlow, Continuation completion) {
        super(completion);
        this.flow = derivedFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is stored first so the re-entered collect can read it from this frame.
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
