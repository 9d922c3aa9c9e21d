package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation33 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow flow;
    
    public CollectContinuation33(final Flow flow, final Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }
    
    /**
     * The sign bit marks a resume, and collect picks up the stored result through this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
