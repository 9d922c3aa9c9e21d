package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption frame for source.emit.
 */
public final class EmitSuspendContinuation extends ContinuationImpl {
    public Object result;

    public int state;
    public final CollectorTransform source;
    public EmitSuspendContinuation(CollectorTransform outer, Continuation continuation) {
        super(continuation);
        source = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of state marks a resumption.
        state |= Integer.MIN_VALUE;
        return source.emit(null, this);
    }


}
