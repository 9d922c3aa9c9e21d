/*
 * Continuation for a suspending collect on the stored flow: each resume records the incoming
 * result, marks label and calls flow.collect again with a null collector and this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation13 extends ContinuationImpl {
    public final Flow flow;
    public int label;
    public Object result;

    public CollectContinuation13(Flow flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        this.result = result;
        // The lower bits are kept and bit 31 is set, so label 1 becomes 0x80000001.
        this.label = previous | Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
