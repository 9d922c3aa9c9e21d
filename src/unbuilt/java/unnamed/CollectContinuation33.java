package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation33 extends ContinuationImpl
{
    public Object result;
    public int label;
    public final Flow2 flow;
    
    public CollectContinuation33(final Flow2 flow, final Continuation continuation) {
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
