package unnamed;
import kotlinx.coroutines.flow.Flow;

/**
 * Resumes a suspended shared-source collect by re-entering collect with this continuation, which
 * carries the stored result.
 */
public final class SourceCollectContinuation extends ResumableTask {
    public final Flow sourceFlow;
    public int label;
    public Object result;

    public SourceCollectContinuation(Flow sharedSource, Resumable continuation) {
        super(continuation);
        this.sourceFlow = sharedSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this as a resumed call
        this.label |= Integer.MIN_VALUE;
        return this.sourceFlow.collect(null, this);
    }
}
