/*
 * Registers FieldOption once at class load through a nested chain of tagged entries and exposes a
 * singleton encoder that refuses every object.
 */
package unnamed;

public final class ClassRegistrar implements ObjectEncoder {
    public static final ClassRegistrar INSTANCE = new ClassRegistrar();

    static {
        Class<FieldOption> fieldOptionClass = FieldOption.class;
        Class<FieldOption> fieldOptionClass2 = FieldOption.class;

        // The nesting runs inside out: a FieldTag(1) entry for FieldOption is wrapped with tag 2,
        // that result is wrapped with tag 3, and the outer entry is registered.
        ClassRegistry.register(
                HashUtils.entry(FieldOption.class,
                        ClassRegistry.withTag(
                                HashUtils.entry(fieldOptionClass2,
                                        ClassRegistry.withTag(HashUtils.entry(fieldOptionClass, new FieldTag(1)), 2)),
                                3)));
    }

    // ObjectEncoder interface implementation
    @Override
    public final void encode(Object obj, Object objectOutput) {
        // Every call throws what Errors.unexpected builds for the object; nothing is written.
        throw Errors.unexpected(obj);
    }
}
