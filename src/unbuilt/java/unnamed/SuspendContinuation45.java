/*
 * Suspension frame for TonChainApi.emulateMessage. Its fields hold the network, request, runner,
 * address, payload, pending value, method and index between suspensions. Resuming records the
 * result, sets the sign bit of label so emulateMessage continues this frame, and re-enters
 * emulateMessage with it.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation45 extends ContinuationImpl {
    public int label;
    public CoinNetwork network;
    public TonEstimateRequest request;
    public CoroutineRunner runner;
    public String address;
    public Object payload;
    public Object pending;
    public String method;
    public int index;
    public Object result;
    public final TonChainApi api;

    public SuspendContinuation45(TonChainApi tonChainApi, Continuation continuation) {
        super(continuation);
        this.api = tonChainApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.api.emulateMessage(null, null, this);
    }
}
