/*
 * Suspension frame for getUniqueEventsFor on the owning repository: on resume it stores the
 * incoming value, flags the resume, and re-enters that method with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Method: getUniqueEventsFor
public final class KeyResultContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final TxEventsRepository owner;

    public KeyResultContinuation(TxEventsRepository txEventsRepository, Continuation continuationBase) {
        super(continuationBase);
        this.owner = txEventsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks a resume; the lower bits keep the step the method had
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getUniqueEventsFor(null, null, this);
    }
}
