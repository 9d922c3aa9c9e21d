/*
 * Continuation for PerpsOrderService.computeEntryPrice. Its five typed slots hold state for the
 * suspended call. invokeSuspend stores the result, sets the label's sign bit to mark resumption,
 * and calls computeEntryPrice again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation7 extends ContinuationImpl {
    public Open first;
    public PerpsTradingSnapshot second;
    public MarketInfo third;
    public OwnerKey fourth;
    public AccountState2 fifth;
    public Object result;
    public int label;
    public final PerpsOrderService owner;

    public ProcessContinuation7(PerpsOrderService service, ContinuationImpl completion) {
        super(completion);
        this.owner = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeEntryPrice(null, this);
    }
}
