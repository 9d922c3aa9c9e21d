/*
 * Continuation for DepositFundingHandler.handleInput that keeps one String across suspension; on
 * resume it records the result, sets label's sign bit and calls handleInput again, passing null
 * for the other arguments and this as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LabelContinuation2 extends ContinuationImpl {
    public String L$0;
    public int label;
    public final DepositFundingHandler this$0;

    public LabelContinuation2(DepositFundingHandler depositFundingHandler, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = depositFundingHandler;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleInput(null, null, null, this);
    }
}
