/*
 * Encoder whose encode never returns normally: it throws the exception that Utils.failure builds
 * for the event.
 */
package unnamed;

public final class ThrowingEncoder implements ObjectEncoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    @Override
    public final void encode(Object event, Object context) {
        throw Utils.failure(event);
    }

    static {
        // Runs once at class initialisation, after INSTANCE is created, and registers PenMessage
        // with a PenValueFactory.
        ClassRegistry.register(HashUtils.pairOf(PenMessage.class, new PenValueFactory(1)));
    }
}
