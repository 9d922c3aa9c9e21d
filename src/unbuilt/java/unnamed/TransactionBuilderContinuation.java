/*
 * Resume state for TransactionBuilder.signWithKeyCoroutine: invokeSuspend saves the result, sets
 * the sign bit of label and calls that static method again with the owner, four nulls and this
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransactionBuilderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final TransactionBuilder owner;

    public TransactionBuilderContinuation(TransactionBuilder builder, ContinuationImpl completion) {
        super(completion);
        this.owner = builder;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TransactionBuilder.signWithKeyCoroutine(this.owner, null, null, null, null, this);
    }
}
