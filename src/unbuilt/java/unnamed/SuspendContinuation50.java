/*
 * Continuation frame for TransactionBuilder.signBatchImpl. Its fields keep an account provider, an
 * amount and a flow source across suspension. On resume, it stores the result and calls
 * signBatchImpl again with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.ionspin.kotlin.bignum.integer.BigInteger;

public final class SuspendContinuation50 extends ContinuationImpl {
    public AccountProvider accountProvider;
    public BigInteger amount;
    public FlowSource flowSource;
    public Object result;
    public int label;
    public final TransactionBuilder owner;

    public SuspendContinuation50(TransactionBuilder owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags the label as belonging to a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signBatchImpl(null, null, null, null, this);
    }
}
