/*
 * A singleton jgc handler whose a method always throws Errors.of(value). Loading the class
 * registers ArgumentFactory(1) bound to FieldOption and wrapped by withIndex at indices 2 and 3.
 */
package unnamed;

public final class FieldShortChainHandler implements jgc {

    public static final FieldShortChainHandler INSTANCE;

    static {
        INSTANCE = new FieldShortChainHandler();
        ClassRegistry.build(HashUtils.bind(FieldOption.class, ClassRegistry.withIndex(
                HashUtils.bind(FieldOption.class, ClassRegistry.withIndex(
                        HashUtils.bind(FieldOption.class, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object sophon) {
        throw Errors.of(value);
    }

}
