/*
 * Resumption frame for a suspended FlowCollector.emit. invokeSuspend saves the resumed value,
 * marks label and calls emit on the owning collector again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation101 extends ContinuationImpl {
    public Object result;
    public int label;

    public final /* synthetic */ FlowCollector owner;

    public EmitContinuation101(FlowCollector owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower label bits, where the saved step lives, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
