/*
 * Continuation for a suspended flow.collect call: on resume it stores the incoming value and calls
 * collect again with itself, so the suspended work continues from where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation9 extends ContinuationImpl {

    public Object result;

    public int label;

    public final Flow flow;

    public CollectContinuation9(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks label as a resume of this object, which is the Kotlin convention that
        // lets a suspend function reuse its own continuation.
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
