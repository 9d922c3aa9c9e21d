/*
 * Continuation frame for AnimatableToZero.animateToZero. Besides label and result, it declares
 * state, callback and progress fields, none of which is written in this class.
 */
package unnamed;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.jvm.functions.Function0;

public final class StepContinuation4 extends ContinuationImpl {
    public Function state;
    public int label;
    public final AnimatableToZero owner;
    public Function0 callback;
    public Object result;
    public float progress;

    public StepContinuation4(AnimatableToZero animatableToZero, Continuation continuationImpl) {
        super(continuationImpl);
        this.owner = animatableToZero;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed before animateToZero is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.animateToZero(null, null, this);
    }
}
