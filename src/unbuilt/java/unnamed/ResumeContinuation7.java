/*
 * Continuation that keeps the suspended state of AppEventSource.handleResult and re-enters that
 * method with itself when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation7 extends ContinuationImpl {
    public Affix owner;
    public Object result;
    public int label;

    public final AppEventSource outer;

    public ResumeContinuation7(AppEventSource outer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label so handleResult can tell a resume from a fresh call.
        this.label = this.label | Integer.MIN_VALUE;
        return this.outer.handleResult(this);
    }
}
