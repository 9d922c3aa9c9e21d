/*
 * Resumes CaseFlowCollector.emit after suspension: invokeSuspend saves the resumed result, flags
 * the label, then calls emit again with this frame and a null value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for CaseFlowCollector.emit. The sign bit on label marks a resumption.
 */
public final class EmitContinuation105 extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector this$0;

    public EmitContinuation105(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = caseFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Holds the resumed value or failure so emit can read it back from this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
