/*
 * Shared Consumer2 whose encode always throws the failure Errors.newFailure builds from the first
 * argument; the second argument is ignored. Loading the class also registers a value built by
 * nesting ValueSupplier(1) through three HashUtils.tag calls on ImageInfo.class with ordinals 2
 * and 3.
 */
package unnamed;

public final class ThrowingBiConsumer implements Consumer2 {
    public static final ThrowingBiConsumer INSTANCE = new ThrowingBiConsumer();

    static {
        ClassRegistry.register(HashUtils.tag(ImageInfo.class,
                ClassRegistry.withOrdinal(HashUtils.tag(ImageInfo.class,
                        ClassRegistry.withOrdinal(HashUtils.tag(ImageInfo.class, new ValueSupplier(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object appId, Object settings) {
        throw Errors.newFailure(appId);
    }
}
