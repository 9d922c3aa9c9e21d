/*
 * Suspension frame for a coroutine awaiting CatalogApi.fetch; key, result and label hold its
 * state, and resuming calls fetch again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation5 extends ContinuationImpl {
	public final CatalogApi source;
	public String key;
	public Object result;
	public int label;

	public FetchContinuation5(CatalogApi source, ContinuationImpl completion) {
		super(completion);
		CatalogApi localCatalogApi = source;
		this.source = localCatalogApi;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = (Object) result;
		// The sign bit marks the frame as resumed.
		label |= Integer.MIN_VALUE;
		return source.fetch(null, this);
	}
}
