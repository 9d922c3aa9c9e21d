/*
 * Resume frame for LogCollector2.collectLogs, with a Mutex kept in a field across suspension.
 * invokeSuspend stores the value, flags the sign bit of label as a resume and calls collectLogs
 * again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.sync.Mutex;

public final class MutexLockContinuation7 extends ContinuationImpl {
    public final LogCollector2 collector;
    public int label;
    public Mutex mutex;
    public Object result;

    public MutexLockContinuation7(LogCollector2 collector, ContinuationImpl completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.collectLogs(this);
    }
}
