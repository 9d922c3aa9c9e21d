/*
 * Singleton ValueEncoder whose handleError always throws the error that Errors.unexpected builds
 * from the first argument.
 */
package unnamed;

public final class ThrowingSerializer implements ValueEncoder {
    public static final ThrowingSerializer INSTANCE;

    static {
        ThrowingSerializer throwingSerializer = new ThrowingSerializer();
        INSTANCE = throwingSerializer;
        Class<FieldOption> fieldOptionClass = FieldOption.class;
        // The FieldOption entry is registered once, when the class is initialized, after INSTANCE
        // has been assigned.
        ClassRegistry.register(HashUtils.keyed(FieldOption.class, ClassRegistry.withTag(HashUtils.keyed(fieldOptionClass, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void handleError(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
