/*
 * Coroutine frame for TradingHelpers.fetchWithCache. On resume it stores the result, sets the sign
 * bit of label and calls fetchWithCache again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWithCacheContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public FetchWithCacheContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return TradingHelpers.fetchWithCache(null, null, null, this);
    }
}
