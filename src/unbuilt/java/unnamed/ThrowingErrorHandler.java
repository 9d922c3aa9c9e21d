/*
 * An encoder that never encodes: each encode call throws the exception built from the first
 * argument. The static block also registers FieldOption metadata with the class registry when the
 * class loads.
 */
package unnamed;

public final class ThrowingErrorHandler implements ObjectEncoder {
    public static final ThrowingErrorHandler INSTANCE;

    static {
        ThrowingErrorHandler throwingErrorHandler = new ThrowingErrorHandler();
        INSTANCE = throwingErrorHandler;
        Class<FieldOption> cls = FieldOption.class;
        // Runs once when the class loads, after INSTANCE has been assigned.
        ClassRegistry.register(HashUtils.annotate(FieldOption.class, ClassRegistry.withIndex(HashUtils.annotate(cls, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.newException(obj);
    }
}
