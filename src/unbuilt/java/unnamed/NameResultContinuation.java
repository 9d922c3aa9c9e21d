/*
 * Suspension frame for awaitLoad on the owning secure store: on resume it keeps the incoming
 * value, marks the resume, and calls awaitLoad again with this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Method: awaitLoad
public final class NameResultContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final SecureStore owner;

    public NameResultContinuation(SecureStore secureStore, Continuation continuationBase) {
        super(continuationBase);
        this.owner = secureStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label tells the re-entered method it is resuming, not starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitLoad(null, this);
    }
}
