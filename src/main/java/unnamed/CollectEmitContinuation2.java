/*
 * Continuation used to re-enter a FlowCollector's emit after a suspension, holding the value it
 * resumed with and a label word.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class CollectEmitContinuation2 extends ContinuationImpl {
    public final FlowCollector flow;

    public int label;
    public Object result;

    public CollectEmitContinuation2(FlowCollector flow, Continuation supe) {
        super(supe);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before emit is re-entered with this same object; the null
        // argument carries no value, result does.
        this.label |= Integer.MIN_VALUE;

        return this.flow.emit(null, this);
    }
}
