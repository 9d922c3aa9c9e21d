/*
 * Continuation for FlingHandler.animateFling that saves the controller, float holder and a float
 * value across a suspension. Resuming stores the result, marks the resumption in label's sign bit
 * and calls animateFling again with this object.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatSuspendContinuation
extends ContinuationImpl {
    public FlingScrollController controller;
    public FloatHolder floatHolder;
    public float floatValue;
    public Object result;
    
    public int label;
    public final FlingHandler owner;

    public FloatSuspendContinuation(FlingHandler flingHandler, Continuation completion) {
        super(completion);
        this.owner = flingHandler;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // The null and zero arguments are not used on a resumption; animateFling reads its state
        // back from this continuation's fields.
        return this.owner.animateFling(null, null, 0.0F, 0.0F, this);
    }
}
