/*
 * Holds the suspended state of a call to a FlowCollector's emit: invokeSuspend saves the resume
 * value, sets the top bit of label, and passes itself back into flow.emit so that call continues
 * from this saved state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation77 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FlowCollector flow;

    public EmitContinuation77(FlowCollector transformingCollector, Continuation continuation) {
        super(continuation);
        this.flow = transformingCollector;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
