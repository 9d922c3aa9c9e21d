/*
 * Encoder that throws the error from Errors.unsupported for its target; loading the class
 * registers FieldOption wrappers nested three deep around ArgumentFactory(1).
 */
package unnamed;

public final class UnsupportedHandler implements ObjectEncoder {
    public static final UnsupportedHandler INSTANCE = new UnsupportedHandler();

    static {
        ClassRegistry.register(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object target, Object option) {
        throw Errors.unsupported(target);
    }
}
