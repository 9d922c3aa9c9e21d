/*
 * Three-argument function reference to the Pair constructor: the first two arguments, cast to
 * TransactionEntry and ErrorStatus, become the pair, and the third is never read.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.AdaptedFunctionReference;

import kotlin.Pair;

public final class PairConstructorRef extends AdaptedFunctionReference implements Function3 {
    /**
     * One shared instance, described as arity 3 with Pair's two-argument constructor descriptor.
     */
    public static final PairConstructorRef INSTANCE = new PairConstructorRef(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public Object invoke(Object v0, Object v1, Object v2) {
        return new Pair((TransactionEntry) v0, (ErrorStatus) v1);
    }

    public PairConstructorRef(int arity, Class<?> owner, String name, String descriptor, int flags) {
        super(arity, owner, name, descriptor, flags);
    }
}
