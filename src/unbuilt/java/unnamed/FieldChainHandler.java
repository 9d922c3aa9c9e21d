/*
 * A singleton jgc handler whose a method always throws the error that Errors.of builds from the
 * value. Loading the class also registers a deep nested binding of FieldOption with ClassRegistry.
 */
package unnamed;

public final class FieldChainHandler implements jgc {
    public static final FieldChainHandler INSTANCE = new FieldChainHandler();

    static {
        // Built from the inside out. ArgumentFactory(1) is bound to FieldOption, and each outer
        // layer wraps the previous binding with withIndex for indices 2 through 11 and binds
        // again. build receives the outermost of the eleven bindings.
        ClassRegistry.build(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class,
                ClassRegistry.withIndex(HashUtils.bind(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)),
                6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public final void a(Object value, Object sophon) {
        // Never returns normally for any input.
        throw Errors.of(value);
    }

}
