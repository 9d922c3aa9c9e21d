/*
 * Suspension state for DappRequestHandler.waitForCancel. Resuming stores the result, sets the
 * label's sign bit and calls waitForCancel again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeWithOwnerContinuation extends ContinuationImpl {
    public final DappRequestHandler owner;
    public Object result;
    public int label;

    public ResumeWithOwnerContinuation(DappRequestHandler dappRequestHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = dappRequestHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is the coroutine convention for telling the re-entered method that it is
        // resuming.
        this.label |= Integer.MIN_VALUE;
        return this.owner.waitForCancel(this);
    }
}
