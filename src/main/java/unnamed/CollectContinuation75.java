/*
 * Continuation that, when resumed, stores the delivered value and calls collect on the held flow
 * again, passing itself so that call can carry on from its saved point.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation75 extends ContinuationImpl
{
    public int state;
    public final Flow source;
    public Object result;

    public CollectContinuation75(final Flow source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of state marks this call as a resumption rather than a fresh entry.
        this.state |= Integer.MIN_VALUE;
        final Object value = this.source.collect(null, this);

        return value;
    }
}
