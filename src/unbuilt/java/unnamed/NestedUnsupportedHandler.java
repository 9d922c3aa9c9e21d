/*
 * Encoder whose encode throws the error from Errors.unsupported for its first argument; loading
 * the class registers FieldOption wrappers nested five deep, with ArgumentFactory(1) at the core
 * and 2 to 5 outward.
 */
package unnamed;

public final class NestedUnsupportedHandler implements ObjectEncoder {
    public static final NestedUnsupportedHandler INSTANCE = new NestedUnsupportedHandler();

    static {
        ClassRegistry.register(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, ClassRegistry.wrapWith(HashUtils.wrap(FieldOption.class, new ArgumentFactory(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object handler, Object writer) {
        throw Errors.unsupported(handler);
    }
}
