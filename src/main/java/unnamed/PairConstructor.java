/*
 * Wraps Pair's two-argument constructor as a three-argument function reference, shared through
 * INSTANCE wherever a Function3 is expected.
 */
package unnamed;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class PairConstructor extends AdaptedFunctionReference implements Function3 {
    public static final PairConstructor INSTANCE;

    static {
        // Arity 3 with a two-argument constructor signature records the one extra argument.
        INSTANCE = new PairConstructor(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);
    }

    public PairConstructor(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object first, Object second, Object continuation) {
        // The third argument is ignored.
        return new Pair(first, second);
    }
}
