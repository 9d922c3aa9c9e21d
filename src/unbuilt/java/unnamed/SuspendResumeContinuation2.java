/*
 * Holds the suspended state of service.request, with input and params slots beside result and
 * label; on resumption it saves the result, sets label's sign bit and re-enters request with
 * itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendResumeContinuation2 extends ContinuationImpl {
    public iv1 input;
    public nt5 params;
    public Object result;
    public int label;
    public final GaslessService service;

    public SuspendResumeContinuation2(GaslessService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Returns whatever request returns on re-entry: either the final value or a signal that it
        // has suspended again.
        return this.service.request(null, null, this);
    }
}
