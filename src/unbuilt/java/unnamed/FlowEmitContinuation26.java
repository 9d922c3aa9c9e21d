package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Frame kept for StateEmitter.emit across suspension; resuming re-enters emit with it.
 */
public final class FlowEmitContinuation26 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateEmitter owner;

    public FlowEmitContinuation26(StateEmitter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.owner.emit(null, this);
    }
}
