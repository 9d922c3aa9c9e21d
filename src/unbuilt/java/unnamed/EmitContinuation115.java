package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation115 extends ContinuationImpl {
    public int label;
    public Object result;
    public final CollectorTransform emitter;

    public EmitContinuation115(CollectorTransform emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this as a resumption, and emit is re-entered with this continuation.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
