/*
 * Continuation for a suspending call on the held flow. When resumed, it stores the incoming result
 * and sets the sign bit of label, which is the usual coroutine signal for a resumption. It then
 * calls the flow's collect again with itself, so that call can carry on from its saved label.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation19 extends ContinuationImpl {
    public java.lang.Object result;
    public int label;
    public final Flow flow;

    public CollectContinuation19(Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = Integer.MIN_VALUE | this.label;
        return flow.collect(null, this);
    }
}
