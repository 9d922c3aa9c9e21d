/*
 * Singleton encoder whose encode throws the error built by Errors.unsupported for the object. Its
 * static initializer also registers a PenMessage entry with ClassRegistry.
 */
package unnamed;

public final class ThrowingHandler7 implements ObjectEncoder {
    public static final ThrowingHandler7 INSTANCE;

    @Override
    public final void encode(final Object obj, final Object ctx) {
        throw Errors.unsupported(obj);
    }

    static {
        INSTANCE = new ThrowingHandler7();
        ClassRegistry.register(HashUtils.attach(PenMessage.class, HashUtils.withIntValue(HashUtils.attach(PenMessage.class, new PenValueFactory(1)), 2)));
    }
}
