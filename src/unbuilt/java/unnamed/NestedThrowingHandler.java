/*
 * Encoder whose encode always throws the error that Errors.fail builds for the value. Loading the
 * class registers a FieldOption serializer wrapper nested three deep, with version 3 applied to
 * the middle wrapper and version 2 to the innermost one.
 */
package unnamed;

public final class NestedThrowingHandler implements ObjectEncoder {
    public static final NestedThrowingHandler INSTANCE;

    static {
        Class<FieldOption> cls = FieldOption.class;
        Class<FieldOption> cls2 = FieldOption.class;
        Class<FieldOption> cls3 = FieldOption.class;
        INSTANCE = new NestedThrowingHandler();
        ClassRegistry.register(HashUtils.wrapSerializer(cls, ClassRegistry.withVersion(HashUtils.wrapSerializer(cls2, ClassRegistry.withVersion(HashUtils.wrapSerializer(cls3, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.fail(obj);
    }
}
