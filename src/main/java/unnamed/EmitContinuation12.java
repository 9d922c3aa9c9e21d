/*
 * Holds the suspended state of owner's emit: on resume it stores the result, sets the sign bit of
 * label and calls emit again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation12 extends ContinuationImpl {
    /**
     * The sign bit set in invokeSuspend marks a resumed call for the re-entered emit.
     */
    public int label;
    public final FlowCollector owner;
    public Object result;

    public EmitContinuation12(FlowCollector transformSharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = transformSharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
