/*
 * Resume state for a suspended process call on DataSource, including a boolean kept across
 * suspensions.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation2 extends ContinuationImpl {
    public boolean bool;
    public Object result;
    public final DataSource this$0;
    public int label;

    public ProcessContinuation2(DataSource dataSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = dataSource;
    }

    /**
     * Saves the result, flags label's sign bit as a resumption, and calls process again with this
     * continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(this);
    }
}
