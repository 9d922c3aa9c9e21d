/*
 * Continuation for a suspending call run by StateMachine.run. Its fields keep a StringBuilder, a
 * collector and the last result across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation4 extends ContinuationImpl {
    public StringBuilder builder;

    public RequestResponseLogger collector;
    public int label;

    public Object result;

    public ResumableContinuation4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before it goes back into
        // StateMachine.run with this continuation.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.run(null, null, this);
    }
}
