/*
 * Coroutine frame for TaggedHolder3.loadSecondField. Resuming records the result, sets the sign
 * bit of label and calls loadSecondField on the owner with this frame, so the suspended call picks
 * up its state.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaggedHolderContinuation extends ContinuationImpl {
    public int label;

    public Object result;

    public final TaggedHolder3 owner;

    public TaggedHolderContinuation(TaggedHolder3 pkn, Continuation continuation) {
        super(continuation);
        this.owner = pkn;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSecondField(this);
    }
}
