/*
 * Continuation frame for ReadBodyUtils.readBody, holding the message channel, timeout, deadline,
 * pending error and byte channel between suspensions. On resume it stores the result, sets the
 * resume flag on label and calls readBody again with itself.
 */
package unnamed;
import io.ktor.utils.io.ByteReadChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallState extends ContinuationImpl {

    public MessageChannel parent;
    public long timeout;
    public Throwable error;
    public ByteReadChannel owner;
    public long deadline;
    public Object result;
    public int label;

    public SuspendingCallState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ReadBodyUtils.readBody(null, null, 0L, this);
    }
}
