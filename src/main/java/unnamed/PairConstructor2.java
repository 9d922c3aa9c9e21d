/*
 * Function reference to the two-argument Pair constructor, called with three arguments: an
 * ErrorStatus, a Boolean and a continuation that is ignored, returning the pair at once.
 */
package unnamed;
import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function3;

import kotlin.Pair;

public final class PairConstructor2 extends AdaptedFunctionReference implements Function3 {
    public static final PairConstructor2 INSTANCE = new PairConstructor2(3, Pair.class, "<init>", "<init>(Ljava/lang/Object;Ljava/lang/Object;)V", 4);

    @Override
    public final Object invoke(Object statusArg, Object flagArg, Object continuationArg) {
        ErrorStatus status = (ErrorStatus) statusArg;
        Boolean flag = (Boolean) flagArg;
        // Unboxing makes a null flag throw NullPointerException before the pair is built.
        flag.booleanValue();
        Continuation continuation = (Continuation) continuationArg;
        return new Pair(status, flag);
    }

    public PairConstructor2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
