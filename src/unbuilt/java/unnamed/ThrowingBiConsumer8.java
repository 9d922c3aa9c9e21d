/*
 * Singleton encoder whose encode always throws the throwable ListHashing.asThrowable derives from
 * the first argument; class loading builds a two-level FieldOption schema.
 */
package unnamed;

public final class ThrowingBiConsumer8 implements ObjectEncoder {
    public static final ThrowingBiConsumer8 INSTANCE = new ThrowingBiConsumer8();

    static {
        Class<FieldOption> clazz = FieldOption.class;
        SchemaRegistry.build(AddressUtil.annotate(FieldOption.class, SchemaRegistry.withTag(AddressUtil.annotate(clazz,
                new ValueSupplier(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw ListHashing.asThrowable(object);
    }
}
