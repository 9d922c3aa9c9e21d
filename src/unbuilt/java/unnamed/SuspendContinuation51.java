/*
 * Continuation for the suspending EventHandler.process, carrying label, last result and the offset
 * and cursor fields across suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation51 extends ContinuationImpl {

    public long offset;
    public final EventHandler outer;
    public int label;
    public FailureType cursor;
    public Object result;

    public SuspendContinuation51(EventHandler component, Continuation continuation) {
        super(continuation);
        this.outer = component;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption before process is re-entered with this object as its
        // only argument.
        label |= Integer.MIN_VALUE;
        return this.outer.process(this);
    }
}
