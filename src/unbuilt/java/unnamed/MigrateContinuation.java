/*
 * Continuation for the suspending migrate call on an event source. On resume it keeps the result
 * in failure, sets label's sign bit to mark the resume, and calls migrate again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MigrateContinuation extends ContinuationImpl {
    public Object failure;
    public int label;
    public final AppEventSource eventSource;

    public MigrateContinuation(AppEventSource appEventSource, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.eventSource = appEventSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.failure = obj;
        this.label |= Integer.MIN_VALUE;
        return this.eventSource.migrate(this);
    }
}
