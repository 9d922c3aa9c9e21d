/*
 * Runs a fling as a suspending call on one fixed coroutine context, handing FlingBlock the
 * velocity, this invoker and the scroll scope.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public final class DispatchedInvoker implements i27 {
    public ScrollSource source;
    public final UnitScaleContext dispatcher;

    public DispatchedInvoker(ScrollSource flingDecay) {
        this.source = flingDecay;
        // The context is always FlowHelpers.fallbackSource, whatever source is passed in.
        this.dispatcher = FlowHelpers.fallbackSource;
    }

    @Override
    public final Object b(Animatable2 scrollScope, float initialVelocity, Continuation cont) {
        CoroutineContext context = this.dispatcher;
        FlingBlock block = new FlingBlock(initialVelocity, this, scrollScope, null);
        Function2 action = block;
        // Suspends the caller until the block completes on that context.
        return BuildersKt.withContext(context, action, cont);
    }
}
