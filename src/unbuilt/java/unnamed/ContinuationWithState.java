/*
 * Suspension state for MoonPayProvider.findGooglePayMethod. invokeSuspend records the resumed
 * value, sets the label's sign bit and calls the method again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWithState extends ContinuationImpl {
    public Object result;
    public final MoonPayProvider this$0;
    public int label;

    public ContinuationWithState(MoonPayProvider continuation, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = continuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.findGooglePayMethod(this);
    }
}
