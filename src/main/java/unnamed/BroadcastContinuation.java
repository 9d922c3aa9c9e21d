/*
 * Holds the suspended state of TronApi.broadcastTransaction. Its fields keep values across
 * suspension points. invokeSuspend stores the resumed result, sets the sign bit of suspendState to
 * mark a resume, and then calls the method again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BroadcastContinuation extends ContinuationImpl {
    public TronRequest request;
    public String id;
    public Object data;
    public Object body;
    public String text;
    public int index;
    public Object value;
    public int suspendState;
    public final TronApi api;

    public BroadcastContinuation(TronApi api, ContinuationImpl completion) {
        super(completion);
        this.api = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.suspendState |= Integer.MIN_VALUE;
        return this.api.broadcastTransaction(null, this);
    }
}
