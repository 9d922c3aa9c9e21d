/*
 * Registers a FieldOption entry around an index-2 FieldOption entry built on ValueSupplier(1) at
 * class load. encode always throws what ListHashing.unsupported returns.
 */
package unnamed;

public final class SwnTypeRegistrar2 implements ObjectEncoder {
    public static final SwnTypeRegistrar2 INSTANCE = new SwnTypeRegistrar2();

    static {
        Registrations.register(AddressUtil.typedEntry(FieldOption.class, Registrations.indexed(AddressUtil.typedEntry(FieldOption.class, new ValueSupplier(1)), 2)));
    }

    @Override
    public final void encode(Object key, Object value) {
        throw ListHashing.unsupported(key);
    }
}
