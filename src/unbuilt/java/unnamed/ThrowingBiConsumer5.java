/*
 * Stateless Consumer2 singleton whose class initializer registers a nested ImageInfo binding with
 * SchemaRegistry, and whose encode always throws. The binding is built inside out:
 * ValueSupplier(1) is bound first, then each level is wrapped with SchemaRegistry.with and the
 * next number, 2 to 4, and bound again.
 */
package unnamed;

public final class ThrowingBiConsumer5 implements Consumer2 {

    public static final ThrowingBiConsumer5 INSTANCE = new ThrowingBiConsumer5();

    static {
        // Registration runs once, during class initialization, which happens no later than the
        // first access to INSTANCE.
        SchemaRegistry.register(
                TypeBindings.bind(
                        ImageInfo.class,
                        SchemaRegistry.with(
                                TypeBindings.bind(
                                        ImageInfo.class,
                                        SchemaRegistry.with(
                                                TypeBindings.bind(
                                                        ImageInfo.class,
                                                        SchemaRegistry.with(
                                                                TypeBindings.bind(
                                                                        ImageInfo.class,
                                                                        new ValueSupplier(1)
                                                                ),
                                                                2
                                                        )
                                                ),
                                                3
                                        )
                                ),
                                4
                        )
                )
        );
    }

    @Override
    public final void encode(Object ignored, Object ignored2) {
        // No value is encoded: the first argument is handed to ListHashing.error and its result is
        // thrown, and the second is not read.
        throw ListHashing.error(ignored);
    }
}
