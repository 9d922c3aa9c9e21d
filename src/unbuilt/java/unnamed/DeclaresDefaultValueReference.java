/*
 * Singleton function reference with arity 1, named declaresDefaultValue. invoke casts its argument
 * to uyl, calls g2 and boxes the boolean result, so a non-uyl argument throws ClassCastException.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

public final class DeclaresDefaultValueReference extends FunctionReferenceImpl implements Function1 {
    public static final DeclaresDefaultValueReference INSTANCE = new DeclaresDefaultValueReference(1, uyl.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    @Override
    public final Object invoke(Object v) {
        uyl receiver = (uyl) v;
        return Boolean.valueOf(receiver.g2());
    }

    public DeclaresDefaultValueReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
