/*
 * Singleton jgc whose method a always throws the error from Errors.unsupported. Loading the class
 * registers a PenMessage factory.
 */
package unnamed;

public final class ThrowingConsumer8 implements jgc {
    public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

    @Override
    public final void a(Object value, Object context) {
        throw Errors.unsupported(value);
    }

    static {
        ClassRegistry.register(HashUtils.entry(PenMessage.class, new PenValueFactory(1)));
    }
}
