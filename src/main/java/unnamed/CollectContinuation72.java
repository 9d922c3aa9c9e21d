/*
 * A continuation frame for suspending collection of the stored Flow. On resume it stores the
 * result and re-enters collect with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation72 extends ContinuationImpl {
    public final Flow collector;
    public Object result;
    public int label;

    public CollectContinuation72(Flow collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit marks the frame as resumed, so collect can tell it is continuing
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.collector.collect(null, this);
    }
}
