/*
 * Resumption frame for ProcessRunner.run. It stores the resumed result, flags the label's sign
 * bit, and calls run again with null arguments and itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation14 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ProcessRunner owner;

    public ProcessContinuation14(ProcessRunner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
