/*
 * Resumption frame for EthereumRpcClient.isSynced: invokeSuspend stores the incoming result, marks
 * label with its sign bit and re-enters isSynced with this object as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final EthereumRpcClient owner;

    public ResumableContinuation(EthereumRpcClient rpcClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = rpcClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.isSynced(null, this);
    }
}
