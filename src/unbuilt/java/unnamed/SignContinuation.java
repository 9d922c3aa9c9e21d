/*
 * Coroutine continuation for SignProcessor.sign: on resume it stores the result, sets the label's
 * top bit and calls sign again with itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignContinuation extends ContinuationImpl {
    public final SignProcessor processor;
    public Object result;
    public SignRequest request;
    public int label;

    public SignContinuation(SignProcessor processor, Continuation continuation) {
        super(continuation);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit lets sign recognise this object as a resumed continuation rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.processor.sign(null, null, null, this);
    }
}
