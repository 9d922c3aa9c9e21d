/*
 * Keeps a suspended loadAccountDetails call resumable: flowState holds an AccountWithDetails
 * across the pause, and invokeSuspend re-enters PointArithmetic.loadAccountDetails with null
 * arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountDetailsContinuation extends ContinuationImpl {

    public AccountWithDetails flowState;
    public Object value;
    public int label;
    public final PointArithmetic owner;

    public AccountDetailsContinuation(PointArithmetic pointArithmetic, Continuation completion) {
        super(completion);
        this.owner = pointArithmetic;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit of label marks that this call is a resumption.
        this.label |= Integer.MIN_VALUE;
        PointArithmetic pointArithmetic = this.owner;
        return pointArithmetic.loadAccountDetails(null, null, null, this);
    }
}
