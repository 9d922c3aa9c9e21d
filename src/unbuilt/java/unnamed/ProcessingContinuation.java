/*
 * Resumption frame for ProcessingSteps.process: its fields keep the working values across
 * suspension, and invokeSuspend stores the result, sets the sign bit of state to mark a resume,
 * then re-enters process with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessingContinuation extends ContinuationImpl {
    public MutableRange request;
    public Session session;
    public ResponseData response;
    public Channel2 io;
    public Object result;
    public int state;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ProcessingSteps.process(null, null, null, this);
    }

    public ProcessingContinuation(final Continuation continuation) {
        super(continuation);
    }
}
