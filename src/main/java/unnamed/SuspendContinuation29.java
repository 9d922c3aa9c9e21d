/*
 * Carries a suspended getTransactionState call across its suspension points: the spilled fields
 * keep its locals, and invokeSuspend stores the result, flags a resume and re-enters
 * getTransactionState on the saved BitcoinApi with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of BitcoinApi.getTransactionState.
public final class SuspendContinuation29 extends ContinuationImpl {
    /**
     * Locals kept across a suspension so getTransactionState can restore them when it resumes.
     */
    public AccountId spilledContext;
    public String spilledText;
    public Object spilledValue;
    public Object spilledOtherValue;
    public String spilledOtherText;
    public int spilledIndex;
    public Object value;
    public int stateBits;

    public final BitcoinApi machine;

    public SuspendContinuation29(BitcoinApi api, Continuation continuation) {
        super(continuation);
        this.machine = api;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // The top bit marks this as a resumed call rather than a new one.
        this.stateBits |= Integer.MIN_VALUE;
        return this.machine.getTransactionState(null, null, this);
    }
}
