/*
 * An encoder singleton for EncodedMessage. Its class initializer registers annotations built from
 * TagValueFactory(1) and then indices 2 and 3, and encode always throws the error from
 * Errors.unsupported.
 */
package unnamed;

public final class EncodedMessageEncoder implements ObjectEncoder {
    public static final EncodedMessageEncoder INSTANCE = new EncodedMessageEncoder();

    static {
        Class<EncodedMessage> cls = EncodedMessage.class;
        ClassRegistry.register(HashUtils.annotate(EncodedMessage.class, HashUtils.withIndex(HashUtils.annotate(cls, HashUtils.withIndex(HashUtils.annotate(cls, new TagValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
