/*
 * Singleton encoder for PenMessage. Its static block registers, with ClassRegistry, a binding
 * built by nesting four AddressUtil.bind calls around a PenValueFactory(1), with indices 2 through
 * 4 applied from the inside out. encode always throws.
 */
package unnamed;

public final class PenDescriptor implements ObjectEncoder {
    public static final PenDescriptor INSTANCE;

    static {
        PenDescriptor descriptor = new PenDescriptor();
        INSTANCE = descriptor;
        ClassRegistry.register(AddressUtil.bind(PenMessage.class, AddressUtil.withIndex(AddressUtil.bind(PenMessage.class, AddressUtil.withIndex(AddressUtil.bind(PenMessage.class, AddressUtil.withIndex(AddressUtil.bind(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)));
    }

    @Override
    public final void encode(Object t, Object obj) {
        // Throws whatever error Errors.unsupported builds for t.
        throw Errors.unsupported(t);
    }
}
