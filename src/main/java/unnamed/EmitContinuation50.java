/*
 * Holds the state of a suspended FlowCollector.emit call. invokeSuspend records the resumed
 * result, sets the sign bit of labelBits and then calls emit again on the owning collector with a
 * null value and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation50 extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final FlowCollector owner;

    public EmitContinuation50(FlowCollector collector, Continuation c) {
        super(c);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
