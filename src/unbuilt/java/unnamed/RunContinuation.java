/*
 * Continuation for ResourceLoader2.loadWithRetry. It stores the resumed value, sets label's top
 * bit to mark a resumption and calls loadWithRetry(0, this) again.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ResourceLoader2 loader;

    public RunContinuation(ResourceLoader2 loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadWithRetry(0, this);
    }
}
