/*
 * Holds the state of a suspended call to SuspendedCaller.run so that the call can continue later.
 * The fields keep values that must survive the suspension. On resume, invokeSuspend stores the
 * incoming result, marks the label and re-enters run with this object as its continuation.
 */
package unnamed;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class UpdateContinuation extends ContinuationImpl {
    public Object buffer;
    public float scale;
    public Ref.LongRef request;
    public Function owner;
    public boolean isRunning;
    public Object value;
    public Object item;
    public Object source;
    public PointerEventData scope;
    public ScheduledEvent handle;
    public Object cursor;
    public Object target;
    public Object element;
    public Object pending;
    public Object result;
    /**
     * Marks where run resumes; invokeSuspend sets its sign bit before each re-entry.
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells run this is a resumed call; every other argument is passed as
        // null.
        label |= Integer.MIN_VALUE;
        return SuspendedCaller.run(null, null, null, null, null, null, null, this);
    }

    public UpdateContinuation(Continuation completion) {
        super(completion);
    }
}
