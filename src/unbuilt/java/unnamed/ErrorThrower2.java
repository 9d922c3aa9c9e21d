/*
 * Supplies a singleton ObjectEncoder whose encode throws whatever Errors.unexpected builds for the
 * first argument. Its static block registers a FieldOption-based entry with ClassRegistry when the
 * class loads.
 */
package unnamed;

public final class ErrorThrower2 implements ObjectEncoder {
    public static final ErrorThrower2 INSTANCE = new ErrorThrower2();

    static {
        Class<FieldOption> optionClass = FieldOption.class;
        ClassRegistry.register(HashUtils.combine(FieldOption.class, ClassRegistry.tagged(HashUtils.combine(optionClass, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
