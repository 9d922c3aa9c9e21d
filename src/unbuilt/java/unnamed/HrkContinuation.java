/*
 * Holds the continuation for TonTransactionFactory.signBatchImpl. Resuming stores the result, sets
 * resumeLabel's sign bit and calls signBatchImpl again with this object. The other public fields
 * are left for signBatchImpl to read and write, and nothing here touches them.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.ByteString;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import com.ionspin.kotlin.bignum.integer.BigInteger;

final class SignBatchContinuation extends ContinuationImpl {
    public ByteString byteString;
    public FlowSource flow;
    public long timestamp;
    public AccountId accountId;
    public Collection items;
    public Collection pending;
    public AccountProvider emitter;
    public List snapshot;
    public BigInteger collector;
    public Iterator iterator;
    public CoinNetwork scope;
    public int itemIndex;
    public int groupIndex;
    public int resumeLabel;
    public Object result;
    public final TonTransactionFactory owner;
    public WalletVersion state;

    public SignBatchContinuation(final TonTransactionFactory owner, final ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        // All four leading arguments are null, so only this continuation is passed through on
        // resumption.
        return owner.signBatchImpl(null, null, null, null, this);
    }
}
