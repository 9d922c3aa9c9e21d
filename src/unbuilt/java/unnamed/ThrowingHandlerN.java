/*
 * jgc handler whose a never returns normally, throwing what Errors.of builds from its first
 * argument; loading the class registers nested PenMessage bindings with ClassRegistry.
 */
package unnamed;

public final class ThrowingHandlerN implements jgc {
    public static final ThrowingHandlerN INSTANCE = new ThrowingHandlerN();

    @Override
    public final void a(Object obj, Object context) {
        throw Errors.of(obj);
    }

    static {
        ClassRegistry.register(HashUtils.bind(PenMessage.class, HashUtils.tagged(HashUtils.bind(PenMessage.class, HashUtils.tagged(HashUtils.bind(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }
}
