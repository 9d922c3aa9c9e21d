/*
 * Wraps Pair's two-argument constructor as a three-argument function, shared through INSTANCE.
 * invoke casts its first two arguments to ValueSupplier5 and SupplierHolder and pairs them. The
 * third argument is ignored.
 */
package unnamed;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class PairFactory extends AdaptedFunctionReference implements Function3 {
    public static final PairFactory INSTANCE = new PairFactory(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    public PairFactory(int arity, Class klass, String name, String signature, int flags) {
        super(arity, klass, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return new Pair((ValueSupplier5) obj, (SupplierHolder) obj2);
    }
}
