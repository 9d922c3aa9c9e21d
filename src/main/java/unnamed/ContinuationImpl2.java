/*
 * Continuation state for a suspending emit on a wrapped FlowCollector. On resume it stores the
 * result, flags the label and calls emit again, passing itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ContinuationImpl2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public ContinuationImpl2(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resumed, which is the flag a coroutine
        // state machine checks to recognise a re-entry.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
