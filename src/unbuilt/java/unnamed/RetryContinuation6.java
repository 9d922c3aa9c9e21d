/*
 * Continuation for TronRepository.execute. It records the result, sets label's sign bit and
 * re-enters execute with itself as the last argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation6 extends ContinuationImpl {
    public int label;
    public final TronRepository owner;
    public Object result;

    public RetryContinuation6(TronRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, 0, null, null, null, this);
    }
}
