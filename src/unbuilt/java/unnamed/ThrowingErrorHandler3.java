/*
 * An encoder whose encode call always throws, exposed as one shared instance; loading the class
 * also registers a nested chain of FieldOption entries.
 */
package unnamed;

public final class ThrowingErrorHandler3 implements ObjectEncoder {
    public static final ThrowingErrorHandler3 INSTANCE = new ThrowingErrorHandler3();

    /**
     * Never returns normally and always throws the error built from obj.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.create(obj);
    }

    static {
        // Runs once at class initialization, after INSTANCE is created; the innermost entry wraps
        // ArgumentFactory(1), and each outer entry adds tags 2 through 6 in turn.
        ClassRegistry.register(RegistryEntries.entry(FieldOption.class, ClassRegistry.withTag(RegistryEntries.entry(FieldOption.class, ClassRegistry.withTag(RegistryEntries.entry(FieldOption.class, ClassRegistry.withTag(RegistryEntries.entry(FieldOption.class, ClassRegistry.withTag(RegistryEntries.entry(FieldOption.class, ClassRegistry.withTag(RegistryEntries.entry(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
