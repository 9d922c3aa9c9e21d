/*
 * Registers a PenMessage entry nested three deep around PenValueFactory(1), with indexes 2 and 3,
 * at class load. encode always throws what ListHashing.unsupported returns.
 */
package unnamed;

public final class PenTypeRegistrar2 implements ObjectEncoder {
    public static final PenTypeRegistrar2 INSTANCE = new PenTypeRegistrar2();

    static {
        Registrations.register(AddressUtil.entry(PenMessage.class, AddressUtil.indexed(AddressUtil.entry(PenMessage.class, AddressUtil.indexed(AddressUtil.entry(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object key, Object value) {
        throw ListHashing.unsupported(key);
    }
}
