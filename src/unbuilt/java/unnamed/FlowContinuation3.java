/*
 * Resumption frame for a suspended PendingAccessCache.fetch call: invokeSuspend records the
 * result, sets the sign bit of label and calls fetch again with null and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation3 extends ContinuationImpl {
    public final PendingAccessCache flow;
    public PendingEntry L$0;
    public int label;
    public Object result;

    public FlowContinuation3(PendingAccessCache pendingAccessCache, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.flow = pendingAccessCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.fetch(null, this);
    }
}
