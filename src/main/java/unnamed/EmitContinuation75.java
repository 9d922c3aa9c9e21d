/*
 * Resumes a suspended FlowCollector.emit call: invokeSuspend keeps the incoming result in value
 * and calls emit again, passing null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation75 extends ContinuationImpl {
    public Object value;
    public int suspendFlags;
    public final FlowCollector flow;

    public EmitContinuation75(FlowCollector flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public Object invokeSuspend(Object object) {
        this.value = object;
        // Setting the sign bit marks this as a resumption, so emit reuses this object rather than
        // wrapping a new one.
        this.suspendFlags |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }

}
