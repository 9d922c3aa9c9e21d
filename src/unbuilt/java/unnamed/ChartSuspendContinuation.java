/*
 * Coroutine continuation for TronApi.triggerConstantContract. Its fields hold that function's
 * locals across a suspension. On resume it stores the result and calls the function again with
 * itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChartSuspendContinuation extends ContinuationImpl {
    public Object result;
    public final TronApi owner;
    public int continuationState;

    public CoroutineRunner response;
    public Object body;
    public Object payload;
    public long amount;
    public String url;
    public int count;
    public String path;

    public ChartSuspendContinuation(TronApi tronApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = tronApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit is set before re-entry so the state differs from that of a first call.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.triggerConstantContract(0L, this, null, null, null);
    }
}
