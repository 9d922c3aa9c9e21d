package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** ContinuationImpl for TransformingCollector3 */
public final class EmitContinuation112 extends ContinuationImpl {
    public final TransformingCollector3 owner;
    public Object result;
    public int label;

    public EmitContinuation112(TransformingCollector3 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells emit it is resuming through this continuation rather than
        // starting fresh.
        this.label |= Integer.MIN_VALUE;
        /** @noinspection DataFlowIssue*/
        return owner.emit(null, this);
    }
}
