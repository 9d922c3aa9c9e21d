/*
 * Encoder that rejects every value by throwing the error from Errors.unexpected. Its static block
 * also registers a descriptor for PenMessage when the class first initializes.
 */
package unnamed;

public final class FailingEncoder implements ObjectEncoder {
    public static final FailingEncoder INSTANCE;

    static {
        FailingEncoder encoder = new FailingEncoder();
        INSTANCE = encoder;
        Class<PenMessage> type = PenMessage.class;
        DescriptorRegistry.register(HashUtils.annotate(PenMessage.class, HashUtils.tag(HashUtils.annotate(type, new PenValueFactory(1)), 2)));
    }

    @Override
    public final void encode(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
