/*
 * Keeps the state of a suspended WalletSendFeature.resume call: when resumed it saves the result,
 * flags label and calls resume again, passing only itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public final WalletSendFeature owner;
    public int label;
    public Object result;

    public ResumeContinuation(WalletSendFeature owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int previous = this.label;
        // The result is saved before re-entry so that resume can read the awaited value from this
        // field.
        this.result = result;
        this.label = previous | Integer.MIN_VALUE;
        // The high bit marks a resume, so resume can reuse this continuation.
        return this.owner.resume(this);
    }
}
