/*
 * Continuation holding the suspended state of LighterApi.getTransferFee. On resume it stores the
 * result, sets the high bit of resumeFlags so the re-entered call can tell it is resuming, and
 * calls getTransferFee again with 0L, null and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstSuspendContinuation extends ContinuationImpl {
    public final LighterApi L$0;
    public Object result;
    public int resumeFlags;

    public FirstSuspendContinuation(LighterApi lighterApi, Continuation completion) {
        super(completion);
        this.L$0 = lighterApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.L$0.getTransferFee(0L, null, this);
    }
}
