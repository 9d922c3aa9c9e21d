/*
 * Continuation frame for Sender2.send: resuming stores the result, sets the sign bit of label and
 * calls send again with this frame, so it resumes from the saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation7 extends ContinuationImpl {

    public final Sender2 owner;
    public Object result;

    public int label;
    public OwnerContinuation7(Sender2 sender2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sender2;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.send(this);
    }
}
