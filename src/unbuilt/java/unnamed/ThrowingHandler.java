/*
 * Encoder whose encode always ends abruptly by throwing Errors.wrap of the value. Loading the
 * class registers a type reference for FieldOption.
 */
package unnamed;
import kotlin.jvm.internal.ClassReference;

public final class ThrowingHandler implements ObjectEncoder {
    public static final ThrowingHandler INSTANCE = new ThrowingHandler();

    static {
        ClassReference.register(HashUtils.ofType(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw Errors.wrap(object);
    }
}
