/*
 * ObjectEncoder singleton whose encode never completes normally: it throws the Throwable that
 * Errors.toThrowable builds from the value. Its static setup registers FieldOption with
 * ClassRegistry.
 */
package unnamed;

public final class TypeTokenHolder implements ObjectEncoder {
    public static final TypeTokenHolder INSTANCE = new TypeTokenHolder();

    static {
        Class<FieldOption> first = FieldOption.class;
        Class<FieldOption> second = FieldOption.class;
        Class<FieldOption> third = FieldOption.class;
        // Registers FieldOption through nested bindings. ArgumentFactory(1) is innermost, and each
        // outer layer is wrapped with tag 2, then 3, then 4, so tag 4 is outermost.
        ClassRegistry.register(HashUtils.bind(FieldOption.class, ClassRegistry.withTag(HashUtils.bind(third, ClassRegistry.withTag(HashUtils.bind(second, ClassRegistry.withTag(HashUtils.bind(first, new ArgumentFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.toThrowable(value);
    }
}
