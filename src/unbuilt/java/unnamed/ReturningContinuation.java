/*
 * Resume state for a suspended DataSource.load call, which records the result, sets label's sign
 * bit and re-enters load with null and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReturningContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DataSource owner;

    public ReturningContinuation(DataSource dataSource, Continuation parent) {
        super(parent);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, this);
    }
}
