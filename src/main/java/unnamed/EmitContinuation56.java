/*
 * A resumable frame for a suspending emit on the owner collector. Each resume saves the result,
 * flags the label and calls the owner's emit again with this object; the extra collector field
 * gives that call somewhere to keep state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmitContinuation56 extends ContinuationImpl {
    public final FlowCollector owner;
    public FlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation56(FlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label flags a resume rather than a first call into emit.
        label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
