/*
 * ObjectEncoder singleton whose encode always throws the error built by Errors.unsupported; its
 * static block runs once when the class loads.
 */
package unnamed;

public final class ThrowingBiConsumer10 implements ObjectEncoder {
    public static final ThrowingBiConsumer10 INSTANCE = new ThrowingBiConsumer10();

    static {
        // Registers the argument factory for FieldOption.
        ClassRegistry.register(HashUtils.pairOf(FieldOption.class, new ArgumentFactory(1)));
    }

    @Override
    public final void encode(Object entity, Object context) {
        throw Errors.unsupported(entity);
    }
}
