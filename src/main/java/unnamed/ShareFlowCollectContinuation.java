package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class ShareFlowCollectContinuation extends ContinuationImpl {
    public Object result;
    public int resultBits;
    public final Flow source;

    public ShareFlowCollectContinuation(Flow source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of resultBits before re-entering source.collect, which marks this call
        // as a resume.
        this.resultBits |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
