/*
 * Suspension frame for SendViewModel2.requestWithTimeout: on resume it stores the result, sets
 * state's sign bit and calls the method again with nulls and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextContinuation2 extends ContinuationImpl {
    public final SendViewModel2 owner;
    public String text;
    public Object result;
    public int state;
    public TextContinuation2(SendViewModel2 sendViewModel2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sendViewModel2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.requestWithTimeout(null, null, this);
    }
}
