package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation87 extends ContinuationImpl {
    public final CaseFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation87(CaseFlowCollector caseFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = caseFlowCollector;
    }

    /**
     * Stores the resume value and sets the sign bit of label so the re-entered emit continues from
     * saved state.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
