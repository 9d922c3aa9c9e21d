/*
 * Holds a suspended submitOperation call's saved locals and result between suspension points. On
 * resume, invokeSuspend stores the result, sets the top bit of resultState, and re-enters
 * host.submitOperation with null arguments and this continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation12 extends ContinuationImpl {

    // Locals of the suspending call, kept across suspension points.
    public String text;
    public CallData data;
    public Integer number;
    public String extraText;
    public String otherText;
    public boolean flag;
    public Object result;
    public int resultState;
    public final ResumeOwner host;

    public SuspendCallContinuation12(ResumeOwner owner, Continuation continuation) {
        super(continuation);
        this.host = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of resultState
        // intact.
        this.resultState |= Integer.MIN_VALUE;
        return this.host.submitOperation(null, null, this);
    }
}
