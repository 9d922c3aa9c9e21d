/*
 * Continuation for TransactionBuilder.buildBatch; items, key and owner keep that call's locals
 * across suspensions, and owner2 is the builder that gets resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class RetryContinuation8 extends ContinuationImpl {

    public List items;
    public AccountId key;
    public Address owner;
    public Object result;
    public int state;
    public final TransactionBuilder owner2;

    public RetryContinuation8(TransactionBuilder transactionBuilder, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = transactionBuilder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets the sign bit of state to mark the resumption.
        state |= Integer.MIN_VALUE;
        return owner2.buildBatch(null, this);
    }
}
