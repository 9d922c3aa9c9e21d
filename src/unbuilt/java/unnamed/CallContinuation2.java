/*
 * Keeps the suspended state of a load call on its provider; resuming stores the incoming value and
 * calls load again with this same frame, so load continues from the saved label.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Result;

public final class CallContinuation2 extends ContinuationImpl {
    public String text;
    public Object result;
    public int label;
    public final MoonPayProvider owner;

    public CallContinuation2(MoonPayProvider moonPayProvider, ContinuationImpl continuation) {
        super(continuation);
        this.owner = moonPayProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags a resumption, so load reuses this frame instead of creating
        // another.
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.load(null, this);
        // The suspension marker passes through unchanged. A completed value is wrapped in
        // TaskResult.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
