/*
 * Keeps the suspended state of TonWalletRequestBuilder.build, including a LoadItem held across the
 * suspension. On resume it stores the result, sets the label's sign bit and calls build again with
 * null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationSuspendCall extends ContinuationImpl {
    public LoadItem loadItem;
    public Object result;
    public int label;
    public final TonWalletRequestBuilder owner;

    public ContinuationSuspendCall(TonWalletRequestBuilder tonWalletRequestBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = tonWalletRequestBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.build(null, null, null, null, this);
    }
}
