/*
 * Suspended state for a call to a flow collector's emit, keeping the collector, the resume result
 * and a label; invokeSuspend marks the label as resumed and re-enters emit with a null value and
 * this object as continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowEmitContinuation31 extends ContinuationImpl {

    public final FlowCollector owner;
    public Object result;
    public int label;

    public FlowEmitContinuation31(FlowCollector owner, Continuation uCont) {
        super(uCont);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        return this.owner.emit(null, this);
    }
}
