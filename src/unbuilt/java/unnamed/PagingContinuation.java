/*
 * Suspension frame for JobScopedRunner.runWithChildJob. It keeps a CrashReportStore across
 * suspension and re-enters runWithChildJob with this frame on resume.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagingContinuation extends ContinuationImpl {
    public final JobScopedRunner owner;
    public int label;
    public CrashReportStore state;
    public Object result;

    public PagingContinuation(JobScopedRunner jobScopedRunner, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = jobScopedRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumed frame so the saved label is reused.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runWithChildJob(null, this);
    }
}
