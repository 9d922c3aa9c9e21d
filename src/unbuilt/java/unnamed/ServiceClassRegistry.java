/*
 * Registers a nested chain of FieldOption wrappers once, when the class is initialized, and
 * exposes one shared encoder that never writes output.
 */
package unnamed;

public final class ServiceClassRegistry implements ObjectEncoder {
    /**
     * Static initializers run in textual order, so this instance exists before the registration
     * below runs.
     */
    public static final ServiceClassRegistry instance = new ServiceClassRegistry();

    static {
        // Chains eleven wrappers of FieldOption, indexed 2 to 11, then registers the result.
        TypeReference reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, new ArgumentFactory(1)), 2);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 3);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 4);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 5);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 6);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 7);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 8);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 9);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 10);
        reference = ClassRegistry.withIndex(HashUtils.wrap(FieldOption.class, reference), 11);
        // The outermost wrapper gets no index before it is passed to register.
        ClassRegistry.register(HashUtils.wrap(FieldOption.class, reference));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Every call throws the exception built by Errors.unsupported.
        throw Errors.unsupported(obj);
    }
}
