/*
 * Singleton encoder whose encode always throws whatever ListHashing.asThrowable derives from the
 * first argument; loading the class builds a three-level nested FieldOption schema through
 * SchemaRegistry.
 */
package unnamed;

public final class ErrorThrowingConsumer implements ObjectEncoder {
    public static final ErrorThrowingConsumer INSTANCE = new ErrorThrowingConsumer();

    static {
        Class<FieldOption> clazz = FieldOption.class;
        Class<FieldOption> clazz2 = FieldOption.class;
        SchemaRegistry.build(AddressUtil.annotate(FieldOption.class, SchemaRegistry.withTag(AddressUtil.annotate(clazz2,
                SchemaRegistry.withTag(AddressUtil.annotate(clazz, new ValueSupplier(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ListHashing.asThrowable(object);
    }
}
