/*
 * Adapts a one-argument function call into an advance call on a scroll state at a fixed index,
 * unboxing the argument to a long.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IndexedLongInvoker extends vk9 implements Function1 {
    public final byte kind;
    public final AnimatedScrollState state;
    public final int index;

    public IndexedLongInvoker(AnimatedScrollState animatedScrollState, int i, byte b) {
        super(1);
        this.kind = b;
        this.state = animatedScrollState;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // both kinds forward the same call
        switch (this.kind) {
            case 0:
                // The argument must be a Number; anything else throws ClassCastException, and null
                // throws NullPointerException.
                long j = ((Number) obj).longValue();
                return this.state.advance(this.index, j);
            default:
                long j2 = ((Number) obj).longValue();
                return this.state.advance(this.index, j2);
        }
    }
}
