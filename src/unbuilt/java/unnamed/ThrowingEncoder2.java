/*
 * ObjectEncoder whose encode always throws the error from Errors.noEncoder. Loading the class
 * passes FieldOption-based values to SchemaRegistry.
 */
package unnamed;

public final class ThrowingEncoder2 implements ObjectEncoder {
    public static final ThrowingEncoder2 INSTANCE = new ThrowingEncoder2();

    static {
        Class<FieldOption> cls = FieldOption.class;
        SchemaRegistry.k(AddressUtil.t(FieldOption.class, SchemaRegistry.j(AddressUtil.t(cls, new ValueSupplier(1)), 2)));
    }

    @Override // unnamed.ObjectEncoder
    public final void encode(Object obj, Object obj2) {
        throw Errors.noEncoder(obj);
    }
}
