/*
 * Singleton Consumer2 whose encode always throws the error from ListHashing.error; loading the
 * class registers a nested TypedRecord schema with SchemaRegistry.
 */
package unnamed;

public final class TypedRecordConsumer implements Consumer2 {
    public static final TypedRecordConsumer INSTANCE = new TypedRecordConsumer();

    @Override
    public final void encode(Object p1, Object p2) {
        throw ListHashing.error(p1);
    }

    static {
        Class<TypedRecord> clazz = TypedRecord.class;
        Class<TypedRecord> clazz1 = TypedRecord.class;
        // Builds from the inside out: a FieldCounter(1) type tagged 2, then wrapped and tagged 3,
        // then wrapped once more.
        SchemaRegistry.register(AddressUtil.forType(TypedRecord.class,
                AddressUtil.withTag(AddressUtil.forType(clazz1,
                        AddressUtil.withTag(AddressUtil.forType(clazz, new FieldCounter(1)), 2)), 3)));
    }
}
