/*
 * Holds the paused state of a collect call on a Flow. When resumed, it stores the result, sets the
 * top bit of label and calls source.collect again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public final class CollectContinuation70 extends ContinuationImpl {

    public Object result;
    public int label;
    public final Flow source;

    public CollectContinuation70(final Flow source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Only the sign bit is forced on, so the label bits already stored stay as they are when
        // collect runs again.
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(null, this);
    }
}
