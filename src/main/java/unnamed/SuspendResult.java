/*
 * Coroutine continuation for LighterApi.getTxStatus: on resumption it stores the result, sets the
 * sign bit of label to mark the re-entry, and calls getTxStatus again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResult extends ContinuationImpl {
    public Object result;
    public int label;
    public final LighterApi owner;

    public SuspendResult(LighterApi lighterApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lighterApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getTxStatus(null, this);
    }
}
