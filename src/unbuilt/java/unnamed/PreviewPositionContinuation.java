/*
 * Stores the state of PerpsOrderService.previewPosition while it is suspended. The fields hold an
 * owner key, a trading snapshot and an account state twice, as a current set and a next set. They
 * also hold a text, an int and a service, so the method can pick up where it stopped.
 * invokeSuspend saves the result, flags the label and calls previewPosition again with this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PreviewPositionContinuation extends ContinuationImpl {
    public int label;
    public String savedText;
    public OwnerKey ownerKey;
    public PerpsTradingSnapshot snapshot;
    public AccountState2 accountState;
    public PerpsOrderService service;
    public OwnerKey nextOwnerKey;
    public PerpsTradingSnapshot nextSnapshot;
    public AccountState2 nextAccountState;
    public int savedInt;
    public Object result;
    public final PerpsOrderService owner;

    public PreviewPositionContinuation(PerpsOrderService perpsOrderService, ContinuationImpl continuation) {
        super(continuation);
        this.owner = perpsOrderService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.previewPosition(0, this, null);
    }
}
