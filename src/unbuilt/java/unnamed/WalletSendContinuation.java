/*
 * Holds every local that a suspended Processor.execute call needs across its suspension points:
 * the wallet, address, account and account record, the send request, fee, total and a counter. A
 * resumption can then rebuild the call from these fields and the stored result.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.peldevex.blockchain.model.legacy.WalletEntity;
import com.peldevex.icu.Coins;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class WalletSendContinuation extends ContinuationImpl {
    public int state;
    public WalletEntity wallet;
    public String address;
    public AccountWithDetails account;
    public Account4 accountRecord;
    public SendRequest request;
    public BigInteger fee;
    public Coins total;
    public int counter;
    public Object result;
    public final /* synthetic */ Processor this$0;

    public WalletSendContinuation(Processor processor, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here the resume flag lives in state: its sign bit tells execute that this is a re-entry.
        this.state |= Integer.MIN_VALUE;
        // The null arguments are not read on re-entry, because execute restores its values from
        // this object's fields.
        return this.this$0.execute(null, null, null, null, null, null, null, null, this);
    }
}
