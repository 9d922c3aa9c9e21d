/*
 * Saved state for a suspending AlphaScaleAnimation.run call; invokeSuspend stores the resumed
 * value and re-enters run with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation9 extends ContinuationImpl {
    public Object result;
    public int label;
    public final AlphaScaleAnimation this$0;

    public ResumeContinuation9(AlphaScaleAnimation alphaScaleAnimation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = alphaScaleAnimation;
    }

    @Override // unnamed.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume, letting run continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.run(this);
    }
}
