/*
 * Encoder whose encode always throws the error built from its first argument; loading the class
 * registers a PenValueFactory for PenMessage.
 */
package unnamed;

public final class ThrowingConsumer10 implements ObjectEncoder {
    public static final ThrowingConsumer10 INSTANCE = new ThrowingConsumer10();

    static {
        ClassRegistry.register(HashUtils.entry(PenMessage.class, new PenValueFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.error(obj);
    }
}
