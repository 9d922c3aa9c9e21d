/*
 * Encoder whose encode always throws the error from Errors.fail; loading the class registers a
 * two-level FieldOption serializer wrapper, with version 2 applied to the inner wrapper.
 */
package unnamed;

public final class SimpleThrowingHandler implements ObjectEncoder {
    public static final SimpleThrowingHandler INSTANCE;

    static {
        Class<FieldOption> cls = FieldOption.class;
        Class<FieldOption> cls2 = FieldOption.class;
        INSTANCE = new SimpleThrowingHandler();
        ClassRegistry.register(HashUtils.wrapSerializer(cls, ClassRegistry.withVersion(HashUtils.wrapSerializer(cls2, new ArgumentFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.fail(obj);
    }
}
