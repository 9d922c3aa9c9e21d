/*
 * Holds the suspension state for a FlowCollector's emit. On resumption it saves the result in
 * value, sets the sign bit of resultFlags and re-enters owner.emit with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

final class ValueMappingEmitContinuation extends ContinuationImpl {

    public Object value;
    public int resultFlags;
    public final FlowCollector owner;

    public ValueMappingEmitContinuation(final FlowCollector owner, final Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.value = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
