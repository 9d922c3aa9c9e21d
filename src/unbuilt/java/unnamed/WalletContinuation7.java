/*
 * Keeps the paused state of a DepositFundingHandler.markSent call, including one saved string. On
 * resume, it stores the result, sets the top bit of label and calls markSent again with itself as
 * the last argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WalletContinuation7 extends ContinuationImpl {

    public String savedText;
    public Object result;
    public int label;
    public final DepositFundingHandler handler;

    public WalletContinuation7(final DepositFundingHandler handler, final ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.handler.markSent(null, null, this);
    }
}
