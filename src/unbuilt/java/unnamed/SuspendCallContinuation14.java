/*
 * Holds the resume state of a suspended fetchRemoteEvents call on EventRepository. invokeSuspend
 * stores the resumed value, sets the sign bit of label to mark a resumption, and calls
 * fetchRemoteEvents again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation14 extends ContinuationImpl {
    public EventsRequest stateHolder;
    public Object result;
    public int label;
    public final EventRepository owner;

    public SuspendCallContinuation14(EventRepository eventRepository, Continuation continuation) {
        super(continuation);
        this.owner = eventRepository;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return owner.fetchRemoteEvents(null, this);
    }
}
