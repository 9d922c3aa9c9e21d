/*
 * Coroutine frame that keeps the resumed result, marks the label, and re-enters
 * owner.continueRender with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation of RenderState.continueRender
public final class SuspendContinuation53 extends ContinuationImpl {
    public Object result;
    public int label;
    public final RenderState owner;

    public SuspendContinuation53(RenderState owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit is the Kotlin coroutine convention that marks this frame as
        // resumed, so continueRender can reuse it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueRender(this);
    }
}
