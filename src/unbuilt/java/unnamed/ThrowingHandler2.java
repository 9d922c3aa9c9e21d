/*
 * Singleton ObjectEncoder whose encode always throws the error built by
 * Errors.encodingNotSupported. Initialising the class also registers with ClassRegistry a
 * PenMessage type built through HashUtils.
 */
package unnamed;

public final class ThrowingHandler2
implements ObjectEncoder {
    public static final ThrowingHandler2 INSTANCE;

    static {
        INSTANCE = new ThrowingHandler2();
        Class<PenMessage> messageClass = PenMessage.class;
        ClassRegistry.register(HashUtils.typeOf(PenMessage.class, HashUtils.withVersion(HashUtils.typeOf(messageClass, new PenValueFactory(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        throw Errors.encodingNotSupported(object);
    }
}
