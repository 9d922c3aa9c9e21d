/*
 * Registers nested class keys for PenMessage at class load; as an ObjectEncoder it refuses every
 * object.
 */
package unnamed;

public final class PenRegistry2 implements ObjectEncoder {
    public static final PenRegistry2 INSTANCE = new PenRegistry2();

    static {
        // The innermost key wraps PenValueFactory(1); each outer layer pairs a further classKey
        // with index 2 through 7, and registerAll receives the outermost.
        ClassRegistry.registerAll(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class,
                HashUtils.withIndex(HashUtils.classKey(PenMessage.class, new PenValueFactory(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }

    @Override
    public final void encode(Object object, Object obj0) {
        // Always throws the exception built by Errors.unsupported for the given object.
        throw Errors.unsupported(object);
    }
}
