package unnamed;

/**
 * Encoder that never encodes: every encode call fails, reporting the passed object as an
 * unexpected value.
 */
public final class ThrowingBiConsumer4 implements ObjectEncoder
{
    public static final ThrowingBiConsumer4 INSTANCE = new ThrowingBiConsumer4();

    static {
        final Class<FieldOption> innerClass = FieldOption.class;
        final Class<FieldOption> middleClass = FieldOption.class;
        ClassRegistry.register(HashUtils.ofClass(FieldOption.class, ClassRegistry.withIndex(HashUtils.ofClass(middleClass, ClassRegistry.withIndex(HashUtils.ofClass(innerClass, new ArgumentFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object value) {
        throw Errors.unexpectedValue(obj);
    }
}
