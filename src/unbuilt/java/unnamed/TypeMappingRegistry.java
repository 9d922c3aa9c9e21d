/*
 * Object encoder singleton. Loading the class registers one long nested chain over FieldOption and
 * ArgumentFactory(1), and encode throws for every value.
 */
package unnamed;

public final class TypeMappingRegistry implements ObjectEncoder {
    public static final TypeMappingRegistry INSTANCE = new TypeMappingRegistry();

    static {
        Class<FieldOption> source = FieldOption.class;
        // Built inside out. The innermost combine wraps ArgumentFactory(1), then withIndex applies
        // indexes 2 through 15 in turn, with a combine with FieldOption after each, for fourteen
        // wraps in all.
        ClassRegistry.register(HashUtils.combine(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source,
                ClassRegistry.withIndex(HashUtils.combine(source, new ArgumentFactory(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)));
    }

    public TypeMappingRegistry() {
    }

    @Override
    public final void encode(Object value, Object context) {
        // No value is ever encoded; every call throws.
        throw Errors.unexpected(value);
    }
}
