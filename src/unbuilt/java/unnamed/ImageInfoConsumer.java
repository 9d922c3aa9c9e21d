/*
 * Singleton Consumer2 whose encode always throws the error from ListHashing.error; loading the
 * class registers an ImageInfo schema built from a ValueSupplier.
 */
package unnamed;

public final class ImageInfoConsumer implements Consumer2 {
    public static final ImageInfoConsumer INSTANCE = new ImageInfoConsumer();

    @Override
    public final void encode(Object p1, Object p2) {
        throw ListHashing.error(p1);
    }

    static {
        Class clazz = ImageInfo.class;
        ValueSupplier supplier = new ValueSupplier(1);
        SchemaRegistry.register(AddressUtil.forTypeSupplier(clazz, supplier));
    }
}
