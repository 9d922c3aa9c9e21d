/*
 * Keeps the state of a suspended CatalogApi.load call. When resumed, invokeSuspend saves the
 * result, sets the sign bit of label, and calls load(0L, this, null) on the captured CatalogApi
 * again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogApi delay;

    public DelayContinuation2(CatalogApi catalogApi, Continuation continuationImpl) {
        super(continuationImpl);
        this.delay = catalogApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.delay.load(0L, this, null);
    }
}
