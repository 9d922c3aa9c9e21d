package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension frame for CaseFlowCollector2.emit. The sign bit of label marks a resumed call.
 */
public final class CaseEmitResumeState extends ContinuationImpl {
    public Object result;
    public int label;
    public final CaseFlowCollector2 collector;

    public CaseEmitResumeState(CaseFlowCollector2 collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
