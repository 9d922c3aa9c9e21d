/*
 * Keeps the locals of a suspended EventTracker.process call, such as the cursor, buffer and name,
 * across suspensions; invokeSuspend stores the resumed result, sets label's sign bit to mark
 * resumption, and re-enters process with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine10 extends ContinuationImpl {
    public Object valueHolder;
    public Object keyValue;
    public Object state;
    public CursorState cursor;
    public char[] buffer;
    public String name;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.state = result;
        this.label = Integer.MIN_VALUE | this.label;
        return this.tracker.process(null, this);
    }

    public SuspendStateMachine10(EventTracker tracker, ContinuationImpl completion) {
        super(completion);
        this.tracker = tracker;
    }

    public final EventTracker tracker;
}
