package unnamed;

/**
 * Stateless singleton. encode always throws the error built from its first argument and ignores
 * the second.
 */
public final class RejectingConsumer implements ObjectEncoder {
    public static final RejectingConsumer INSTANCE = new RejectingConsumer();

    static {
        Class type1 = TagAnnotation.class;
        Class type2 = TagAnnotation.class;
        // Runs once, when the class loads.
        ClassRegistry.register(HashUtils.bind(TagAnnotation.class, ClassRegistry.withId(HashUtils.bind(type2, ClassRegistry.withId(HashUtils.bind(type1, new ValueSupplier(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object i, Object other) {
        throw Errors.forValue(i);
    }
}
