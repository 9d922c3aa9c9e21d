/*
 * Suspension frame for sendSafely on the owning fetcher: on resume it saves the incoming value,
 * sets the resume flag, and calls sendSafely again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Method: sendSafely
public final class ValueContinuation extends ContinuationImpl {
    public int label;
    public final ThrottledFetcher owner;
    public Object result;

    public ValueContinuation(ThrottledFetcher throttledFetcher, Continuation continuationBase) {
        super(continuationBase);
        this.owner = throttledFetcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells a resume apart from a first call; the lower bits hold the
        // saved step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendSafely(null, this);
    }
}
