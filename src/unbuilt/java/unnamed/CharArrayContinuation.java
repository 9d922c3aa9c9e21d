/*
 * Continuation state for EventTracker.track: it keeps two char arrays, the last resume result and
 * a flag word, and on resume stores the result, sets the flag's top bit and re-enters track with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CharArrayContinuation extends ContinuationImpl {
    public char[] firstChars;
    public char[] secondChars;
    public Object result;
    public int stateFlags;
    public final EventTracker owner;

    public CharArrayContinuation(EventTracker eventTracker, Continuation continuation) {
        super(continuation);
        this.owner = eventTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.owner.track(null, null, this);
    }
}
