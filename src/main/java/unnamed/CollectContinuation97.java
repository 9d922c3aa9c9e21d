/*
 * Resumption frame for a suspending Flow.collect call. It keeps the value it was resumed with and
 * a label, and each resume calls collect on the owning flow again.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation97 extends ContinuationImpl {
    public Object result;
    public int label;

    public final /* synthetic */ Flow owner;

    public CollectContinuation97(Flow owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(java.lang.Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves the lower bits, which hold the saved step,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
