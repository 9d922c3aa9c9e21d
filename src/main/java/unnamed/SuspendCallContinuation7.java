/*
 * Holds the suspended state of BitcoinApi.getSpendableOutputs and re-enters that method with
 * itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public final BitcoinApi owner;

    public SuspendCallContinuation7(BitcoinApi bitcoinApi, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bitcoinApi;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label and keeps the low state bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSpendableOutputs(null, this);
    }
}
