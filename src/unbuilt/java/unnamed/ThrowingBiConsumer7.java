package unnamed;

public final class ThrowingBiConsumer7 implements Consumer2 {
    public static final ThrowingBiConsumer7 INSTANCE = new ThrowingBiConsumer7();

    static {
        SchemaRegistry.register(AddressUtil.mapping(FieldOption.class, new ValueSupplier(1)));
    }

    @Override
    public final void encode(Object unused1, Object unused2) {
        // encode never returns normally; it always throws what is built from the first argument.
        // The second is ignored.
        throw ListHashing.exceptionFor(unused1);
    }
}
