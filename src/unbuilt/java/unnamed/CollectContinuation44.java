package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation44 extends ContinuationImpl {
    public Object result;
    public int label;
    public final SourceFlow source;

    public CollectContinuation44(SourceFlow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    /**
     * The sign bit in label flags a resumption, so collect picks up at the stored state.
     */
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        return this.source.collect(null, this);
    }
}
