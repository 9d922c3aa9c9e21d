/*
 * Keeps the suspended state of a call to emit on the wrapped FlowCollector; invokeSuspend stores
 * the resumed result, sets label's sign bit to mark resumption, and re-enters emit with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation100 extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }

    public EmitContinuation100(FlowCollector transformingCollector, Continuation d) {
        super(d);
        this.collector = transformingCollector;
    }

    public final FlowCollector collector;
}
