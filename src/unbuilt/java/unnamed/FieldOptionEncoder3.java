/*
 * Singleton ObjectEncoder whose class initialisation registers HashUtils.optionField for
 * FieldOption with ClassRegistry; encode always throws the exception built by
 * Errors.unsupportedOperation.
 */
package unnamed;

public final class FieldOptionEncoder3 implements ObjectEncoder {
    public static final FieldOptionEncoder3 INSTANCE = new FieldOptionEncoder3();

    static {
        ClassRegistry.register(HashUtils.optionField(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Errors.unsupportedOperation(obj);
    }
}
