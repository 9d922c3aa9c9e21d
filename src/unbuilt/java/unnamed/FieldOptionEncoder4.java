/*
 * Encodes nothing: every encode call throws the error built from the value, while loading the
 * class registers FieldOption through nested bindings numbered 1, 2 and 3.
 */
package unnamed;

public final class FieldOptionEncoder4 implements ValueEncoder {
    public static final FieldOptionEncoder4 INSTANCE = new FieldOptionEncoder4();

    @Override
    public final void encode(Object value, Object codec) {
        throw Errors.create(value);
    }

    static {
        ClassRegistry.register(HashUtils.bind(FieldOption.class, ClassRegistry.wrap(HashUtils.bind(FieldOption.class, ClassRegistry.wrap(HashUtils.bind(FieldOption.class, new ArgumentFactory(1)), 2)), 3)));
    }
}
