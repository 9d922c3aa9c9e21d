/*
 * Holds the state of a suspended TonChainApi.getWalletInfo call: the resumption result and its
 * label. invokeSuspend stores the result and calls getWalletInfo again with this continuation,
 * passing null for the other two arguments.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final TonChainApi api;

    public ProcessContinuation4(TonChainApi tonChainApi, Continuation continuation) {
        super(continuation);
        this.api = tonChainApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks resumption, so getWalletInfo continues from the stored label.
        return this.api.getWalletInfo(null, this, null);
    }
}
