/*
 * Singleton ValueEncoder that rejects every value by throwing Errors.fail(value). Loading the
 * class registers FieldOption through ClassRegistry in its static block.
 */
package unnamed;

public final class ErrorThrower3 implements ValueEncoder {
    public static final ErrorThrower3 INSTANCE = new ErrorThrower3();

    static {
        Class<FieldOption> optionClass = FieldOption.class;
        ClassRegistry.register(HashUtils.of(FieldOption.class, ClassRegistry.withOrder(HashUtils.of(optionClass, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void handle(Object value, Object dataEncoder) {
        throw Errors.fail(value);
    }
}
