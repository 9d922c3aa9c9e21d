/*
 * Holds the suspension state for a call to the held Flow's collect. Resuming stores the result,
 * marks the label and calls collect again with a null collector and this frame.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.Flow;

public final class CollectContinuation64 extends ContinuationImpl {

    public Object result;
    public int label;

    public final Flow this$0;

    public CollectContinuation64(Flow cryptoExecutor, Continuation cn) {
        super(cn);
        this.this$0 = cryptoExecutor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label lets collect tell that this frame is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.collect(null, this);
    }

}
