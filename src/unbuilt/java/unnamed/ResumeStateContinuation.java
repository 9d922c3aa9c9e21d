/*
 * Continuation for a suspended resume call on ResumeOwner; resuming it stores the result and calls
 * resume again with this object so the suspended call can continue.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeStateContinuation extends ContinuationImpl {
    public ViewState state;
    public ShowEvent owner;
    public Object result;
    public int label;
    public final ResumeOwner outer;

    public ResumeStateContinuation(ResumeOwner resumeOwner, ContinuationImpl completion) {
        super(completion);
        this.outer = resumeOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set to mark this as a resumption rather than a new call.
        this.label |= Integer.MIN_VALUE;
        // A null first argument is passed because the continuation carries the needed state.
        return this.outer.resume(null, this);
    }
}
