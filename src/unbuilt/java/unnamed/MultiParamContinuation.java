/*
 * Continuation state for CompositionUtils.fetchLottieResult, holding a target, two strings, an
 * extra value, the resume input and a flag word; resuming records the input, sets the top flag bit
 * and calls fetchLottieResult again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiParamContinuation extends ContinuationImpl {
    public Object target;
    public String firstText;
    public String secondText;
    public Object extra;
    public Object input;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return CompositionUtils.fetchLottieResult(null, null, null, null, null, null, this);
    }

    public MultiParamContinuation(Continuation continuation) {
        super(continuation);
    }
}
