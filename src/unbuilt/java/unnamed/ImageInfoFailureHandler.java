/*
 * Singleton Consumer2 whose class loading registers an ImageInfo schema with SchemaRegistry. Its
 * encode never completes normally: it throws what ListHashing.unsupportedCall returns for the
 * value.
 */
package unnamed;

public final class ImageInfoFailureHandler implements Consumer2 {
    public static final ImageInfoFailureHandler INSTANCE = new ImageInfoFailureHandler();

    static {
        SchemaRegistry.register(AddressUtil.single(ImageInfo.class, SchemaRegistry.indexed(AddressUtil.single(ImageInfo.class, new ValueSupplier(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object extra) {
        throw ListHashing.unsupportedCall(value);
    }
}
