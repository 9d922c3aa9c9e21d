/*
 * ValueEncoder singleton whose handle rejects every value by throwing the error Errors.unsupported
 * builds for it.
 */
package unnamed;

public final class AlwaysThrowingCallback implements ValueEncoder {
    public static final AlwaysThrowingCallback INSTANCE = new AlwaysThrowingCallback();

    static {
        // Registers once, at class load, a FieldOption tag applied five times around FieldTag(1),
        // indexed 2, 3, 4 and 5 from the inside out.
        ClassRegistry.register(HashUtils.withTag(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.withTag(FieldOption.class,
                        ClassRegistry.withIndex(HashUtils.withTag(FieldOption.class,
                                ClassRegistry.withIndex(HashUtils.withTag(FieldOption.class,
                                        ClassRegistry.withIndex(HashUtils.withTag(FieldOption.class, new FieldTag(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
