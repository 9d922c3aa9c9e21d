/*
 * Resumes PerpsChangePubKey.execute: invokeSuspend keeps the incoming result, sets label's sign
 * bit with Integer.MIN_VALUE, and calls execute on the same source again with this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public final PerpsChangePubKey source;
    public Object result;
    public int label;

    public SuspendContinuation16(PerpsChangePubKey perpsChangePubKey, Continuation continuationImpl) {
        super(continuationImpl);
        this.source = perpsChangePubKey;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.execute(this);
    }
}
