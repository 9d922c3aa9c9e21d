/*
 * Singleton Consumer2 that registers a TypedRecord schema, built from three nested combine calls,
 * with SchemaRegistry when its class loads. encode throws whatever ListHashing.unsupportedCall
 * returns for the value, so it never encodes anything.
 */
package unnamed;

public final class TypedRecordFailureHandler implements Consumer2 {
    public static final TypedRecordFailureHandler INSTANCE = new TypedRecordFailureHandler();

    static {
        SchemaRegistry.register(AddressUtil.combine(TypedRecord.class, AddressUtil.withCount(AddressUtil.combine(TypedRecord.class, AddressUtil.withCount(AddressUtil.combine(TypedRecord.class, new FieldCounter(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object extra) {
        throw ListHashing.unsupportedCall(value);
    }
}
