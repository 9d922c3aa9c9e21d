/*
 * Continuation for PerpsCreateOrderFeature.previewOrder. It keeps the resume value, any failure
 * and pending auto-close terms across suspension. On resume it sets the sign bit of label and
 * calls previewOrder again with itself, so that call continues where it stopped.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineSuspendState extends ContinuationImpl {
    public int label;
    public PerpsAutoCloseTerms pending;
    public final PerpsCreateOrderFeature owner;
    public Object result;
    public Throwable failure;
    public CoroutineSuspendState(PerpsCreateOrderFeature perpsCreateOrderFeature, Continuation continuation) {
        super(continuation);
        this.owner = perpsCreateOrderFeature;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.previewOrder(null, null, this);
    }
}
