/*
 * Carries the suspended state of dataSource.findDnsItem, with slots for name and the result; when
 * resumed it records the result and calls findDnsItem again with itself so the call continues.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final CollectiblesDataSource dataSource;

    public SuspendResumeContinuation(CollectiblesDataSource dataSource, Continuation completion) {
        super(completion);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored before re-entry so it is already in place when findDnsItem runs
        // again.
        this.result = result;
        // Sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.findDnsItem(null, null, null, this);
    }
}
