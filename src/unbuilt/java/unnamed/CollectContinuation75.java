package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation75 extends ContinuationImpl
{
    public int state;
    public final Flow4 source;
    public Object result;

    public CollectContinuation75(final Flow4 source, final Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        final Object value = this.source.collect(null, this);

        return value;
    }
}
