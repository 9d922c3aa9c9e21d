/*
 * Saves the resumed result and re-enters CallbackBridge.await, passing this object as its
 * continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallbackContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks label as a resume, unlike a first call.
        this.label |= Integer.MIN_VALUE;
        return CallbackBridge.await(null, null, null, this);
    }

    public CallbackContinuation(Continuation continuation) {
        super(continuation);
    }
}
