/*
 * Shared ObjectEncoder whose encode always throws the error built by Errors.unsupported; loading
 * the class registers a FieldOption binding with ClassRegistry.
 */
package unnamed;

public final class ThrowingConsumer12 implements ObjectEncoder {
    public static final ThrowingConsumer12 instance = new ThrowingConsumer12();

    static {
        Class<FieldOption> optionClass = FieldOption.class;
        ClassRegistry.register(ClassBinding.bind(FieldOption.class, ClassRegistry.withIndex(ClassBinding.bind(optionClass, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
