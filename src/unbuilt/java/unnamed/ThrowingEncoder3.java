/*
 * Singleton ValueEncoder whose encode always throws an error built from its first argument. Class
 * initialization registers a PenMessage descriptor with EncoderRegistry.
 */
package unnamed;

public final class ThrowingEncoder3 implements ValueEncoder {
    public static final ThrowingEncoder3 INSTANCE;

    static {
        INSTANCE = new ThrowingEncoder3();
        Class<PenMessage> messageClass = PenMessage.class;
        EncoderRegistry.register(HashUtils.describe(PenMessage.class, HashUtils.withIndex(HashUtils.describe(messageClass, new PenValueFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
