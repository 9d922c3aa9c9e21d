/*
 * Registers a PenMessage binding chain with ClassRegistry once, when the class initializes. Its
 * method a always throws.
 */
package unnamed;

public final class PenSerializerBinding implements jgc {

    public static final PenSerializerBinding INSTANCE = new PenSerializerBinding();

    static {
        // The innermost link is PenValueFactory(1) bound to PenMessage. Each outer level applies
        // withIndex with 2, then 3, up to 6, and binds PenMessage again.
        ClassRegistry.register(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, HashUtils.withIndex(HashUtils.bind(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
