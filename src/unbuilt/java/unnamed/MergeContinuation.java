/*
 * Holds the state of a suspended merge. On resume, invokeSuspend saves the result, sets the
 * label's sign bit and calls merge again on the owner, passing itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MergeContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProgressOwner owner;

    public MergeContinuation(ProgressOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object arg1) {
        this.result = arg1;
        // flags the frame as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.merge(this);
    }
}
