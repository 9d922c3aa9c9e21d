/*
 * Keeps resumption state for CachedFetcher.fetchAllPages. The L$ and I$ fields hold that method's
 * locals between suspensions, and invokeSuspend calls fetchAllPages again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class TransferContinuation3 extends ContinuationImpl {
    public FetchSource L$0;
    public FetchRequest L$1;
    public FetchResponse L$2;
    public List L$3;
    public int I$0;
    public Object state;
    public int label;
    public final CachedFetcher this$0;

    public TransferContinuation3(CachedFetcher fetcher, Continuation g) {
        super(g);
        this.this$0 = fetcher;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.state = p0;
        // Sets the sign bit of label, which fetchAllPages reads on re-entry to pick up at its
        // saved step rather than start over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAllPages(null, null, this);
    }

}
