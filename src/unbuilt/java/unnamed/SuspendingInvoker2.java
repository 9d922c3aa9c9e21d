/*
 * Continuation for a suspending SuspendOwner.execute call. Its fields keep that call's values
 * across a suspension. When resumed, invokeSuspend stores the result, sets the sign bit of state
 * and calls execute again with this continuation. Every other argument is null or zero, so execute
 * must take its inputs from the fields saved here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingInvoker2 extends ContinuationImpl {
    public final SuspendOwner owner;
    public Object result;
    public int state;
    public byte savedFlag;
    public SourceRef source;
    public RequestArgument firstArgument;
    public RequestArgument secondArgument;
    public ValueHolder holder;
    public TimedDeferred timedDeferred;
    public Long savedTime;

    public SuspendingInvoker2(SuspendOwner fragmentClass, Continuation continuation) {
        super(continuation);
        this.owner = fragmentClass;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, null, null, null, null, null, null, 0, null, null, this);
    }
}
