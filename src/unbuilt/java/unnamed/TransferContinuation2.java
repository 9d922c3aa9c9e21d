/*
 * Continuation frame for WalletLedgerRepository.continueLoad: its fields keep the iteration and
 * transfer state across suspension. Resuming stores the result, sets the sign bit of label and
 * re-enters continueLoad with two null arguments and this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;
import java.util.List;

public final class TransferContinuation2 extends ContinuationImpl {

    public final WalletLedgerRepository owner;
    public Iterator iterator;
    public int label;
    public LedgerDevice key;
    public List items;
    public LedgerDevice destination;
    public JsonCodec entry;
    public byte[] payload;
    public String path;
    public String name;

    public Object result;
    public ErrorScreen target;
    public TransferContinuation2(WalletLedgerRepository walletRepository, ContinuationImpl continuation) {
        super(continuation);
        this.owner = walletRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueLoad(null, null, this);
    }
}
