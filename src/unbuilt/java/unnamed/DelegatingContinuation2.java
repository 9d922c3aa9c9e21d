/*
 * Continuation that, when resumed, stores the resumed value, sets the sign bit of label and
 * re-enters owner.resume with null arguments and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final StateOwner owner;

    @Override
    public final Object invokeSuspend(Object var1) {
        this.result = var1;
        // Setting the sign bit marks label while keeping its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(null, null, this);
    }

    public DelegatingContinuation2(StateOwner var1, ContinuationImpl var2) {
        super(var2);
        this.owner = var1;
    }
}
