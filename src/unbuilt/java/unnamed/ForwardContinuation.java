/*
 * Continuation that resumes PlaylistHolder.forward: it records the resumed value, sets the sign
 * bit of label and calls forward again with null and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ForwardContinuation extends ContinuationImpl {
    public int label;
    public final PlaylistHolder owner;
    public Object result;

    public ForwardContinuation(PlaylistHolder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.forward(null, this);
    }
}
