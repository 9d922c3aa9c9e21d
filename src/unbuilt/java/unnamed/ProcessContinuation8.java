/*
 * Holds the suspended state of TaggedHolder3.tryAutoCloseEntry, including a saved TypeCode, and
 * re-enters that method with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation8 extends ContinuationImpl {
    public final TaggedHolder3 owner;
    public Object result;
    public TypeCode state;
    public int label;

    public ProcessContinuation8(TaggedHolder3 taggedHolder3, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = taggedHolder3;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so saved state is used.
        this.label |= Integer.MIN_VALUE;
        return this.owner.tryAutoCloseEntry(null, null, null, this);
    }
}
