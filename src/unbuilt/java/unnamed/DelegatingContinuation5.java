/*
 * Holds the suspended state of DataSource.collect: invokeSuspend stores the resumed value in
 * result and calls collect again with this object, so collect can pick up where label says it
 * stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation5 extends ContinuationImpl {
    public int label;

    /**
     * The DataSource whose collect is re-entered on every resume.
     */
    public final DataSource owner;
    public Object result;

    public DelegatingContinuation5(DataSource dataSource, Continuation continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumed call before owner.collect runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(this);
    }
}
