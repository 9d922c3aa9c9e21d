/*
 * Continuation for suspending calls to matchesWallet on the held activator. On each resume it
 * stores the result, sets the sign bit of label and passes itself back in. The entry field is left
 * as it is here.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransformContinuation3 extends ContinuationImpl {
    public WalletEntry entry;
    public Object result;
    public int label;
    public final PerpsActivator activator;

    public TransformContinuation3(PerpsActivator perpsActivator, Continuation continuation) {
        super(continuation);
        this.activator = perpsActivator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.activator.matchesWallet(null, null, this);
    }
}
