/*
 * Singleton ObjectEncoder that, when its class initialises, registers three nested messageField
 * results for PenMessage, wrapped by tagged with 2 and 3, innermost built from PenValueFactory(1);
 * encode always throws.
 */
package unnamed;

public final class PenMessageEncoder2 implements ObjectEncoder {
    public static final PenMessageEncoder2 INSTANCE = new PenMessageEncoder2();

    static {
        ClassRegistry.register(HashUtils.messageField(PenMessage.class, HashUtils.tagged(HashUtils.messageField(PenMessage.class, HashUtils.tagged(HashUtils.messageField(PenMessage.class, new PenValueFactory(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object context) {
        throw Errors.unsupportedOperation(obj);
    }
}
