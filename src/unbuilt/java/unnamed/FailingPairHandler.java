/*
 * A single shared handler whose method a rejects every value by throwing Errors.unsupported;
 * loading the class registers a nested FieldOption property chain tagged 2 and 3 with
 * ClassRegistry.
 */
package unnamed;

public final class FailingPairHandler implements jgc {
    public static final FailingPairHandler INSTANCE = new FailingPairHandler();

    static {
        Class<FieldOption> fieldOptionClass = FieldOption.class;
        ClassRegistry.register(HashUtils.withProperty(FieldOption.class, ClassRegistry.tag(HashUtils.withProperty(fieldOptionClass, ClassRegistry.tag(HashUtils.withProperty(fieldOptionClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        throw Errors.unsupported(value);
    }
}
