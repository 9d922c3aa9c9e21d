/*
 * Continuation for TokenRepository.refresh: on resume it stores the result, sets the sign bit of
 * label to mark a resumption, and calls refresh again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachineContinuation5 extends ContinuationImpl {
    public final TokenRepository owner;
    public Object result;
    public int label;

    public StateMachineContinuation5(TokenRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(this);
    }
}
