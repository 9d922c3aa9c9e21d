/*
 * Holds one suspended DataSource.fetch call; on resume it stores the result, flags the label with
 * its sign bit and calls fetch again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation20 extends ContinuationImpl {

    public Object result;

    public int label;

    public String key;

    public final DataSource owner;

    public SuspendContinuation20(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetch(this);
    }
}
