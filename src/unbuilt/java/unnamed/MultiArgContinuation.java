/*
 * Continuation frame for the suspending ThreeArgOperation.run. On resume it stores the result,
 * sets the sign bit of label and re-enters run with three null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MultiArgContinuation extends ContinuationImpl {
    public int label;
    public final ThreeArgOperation owner;
    public Object result;

    public MultiArgContinuation(ThreeArgOperation operation, Continuation continuation) {
        super(continuation);
        this.owner = operation;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
