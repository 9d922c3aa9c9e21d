/*
 * Registers a message binding for PenMessage when the class loads and exposes one shared instance
 * whose encode always throws.
 */
package unnamed;

public final class PenSerializer implements ObjectEncoder {
    public static final PenSerializer INSTANCE = new PenSerializer();

    static {
        Class<PenMessage> messageClass = PenMessage.class;
        // Nests two bindMessage calls on PenMessage around a PenValueFactory made with 1 and
        // tagged with 2, then registers the result.
        ClassRegistry.register(HashUtils.bindMessage(PenMessage.class, HashUtils.withTag(HashUtils.bindMessage(messageClass, new PenValueFactory(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.unsupported(obj);
    }
}
