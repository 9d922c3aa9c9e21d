/*
 * Continuation for the static AwaitPointerEvent.await; it has no owner object, and its nine slots
 * plus a Function1 keep that call's locals between suspensions.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function1;

public final class MultiArgContinuation2 extends ContinuationImpl {
    public int state;
    public Object first;
    public Object second;
    public Object third;
    public Function1 fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Bit 31 marks the resumption before await is entered again with this continuation.
        state |= 1 << 31;
        return AwaitPointerEvent.await(null, null, null, null, null, this);
    }

    public MultiArgContinuation2(Continuation continuation) {
        super(continuation);
    }
}
