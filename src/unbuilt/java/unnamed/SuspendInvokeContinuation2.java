/*
 * Resume frame for GaslessService.run. On resume it stores the result, sets the sign bit of label
 * and calls run with three null arguments and this frame, returning its value.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {

    public Object result;
    public int label;
    public final GaslessService owner;

    public SuspendInvokeContinuation2(GaslessService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, null, null, this);
    }
}
