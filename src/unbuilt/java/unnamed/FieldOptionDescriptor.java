/*
 * Singleton encoder for FieldOption. Its static block registers, with ClassRegistry, a binding
 * built by nesting five AddressUtil.bindField calls around an ArgumentFactory(1), with indices 2
 * through 5 applied from the inside out. encode always throws.
 */
package unnamed;

public final class FieldOptionDescriptor implements ObjectEncoder {
    public static final FieldOptionDescriptor INSTANCE;

    static {
        FieldOptionDescriptor descriptor = new FieldOptionDescriptor();
        INSTANCE = descriptor;
        ClassRegistry.register(AddressUtil.bindField(FieldOption.class, ClassRegistry.withIndex(AddressUtil.bindField(FieldOption.class, ClassRegistry.withIndex(AddressUtil.bindField(FieldOption.class, ClassRegistry.withIndex(AddressUtil.bindField(FieldOption.class, ClassRegistry.withIndex(AddressUtil.bindField(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object t, Object obj) {
        // Throws whatever error Errors.unsupported builds for t.
        throw Errors.unsupported(t);
    }
}
