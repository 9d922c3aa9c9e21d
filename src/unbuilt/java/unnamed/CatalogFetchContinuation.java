/*
 * Holds the resume state of CatalogApi.fetch: on resume it stores the result, sets the label's
 * sign bit and calls fetch again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspension state of {@link CatalogApi#fetch}. */
public final class CatalogFetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CatalogApi owner;

    public CatalogFetchContinuation(CatalogApi owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit follows the Kotlin coroutine convention that marks the call to
        // fetch as a resumption from this continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return owner.fetch(null, this);
    }
}
