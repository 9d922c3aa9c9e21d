/*
 * Keeps the suspended state of GaslessService.process, its result and label, and calls back into
 * that method when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final GaslessService this$0;

    public ResumableContinuation2(GaslessService gaslessService, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = gaslessService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label is set before re-entry, which passes null as process's first
        // argument and this object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, this);
    }
}
