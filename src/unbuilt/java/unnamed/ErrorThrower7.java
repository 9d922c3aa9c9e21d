/*
 * Encoder that always throws for the given value; loading the class registers a PenValueFactory
 * for PenMessage.
 */
package unnamed;

public final class ErrorThrower7 implements ObjectEncoder {
    public static final ErrorThrower7 INSTANCE = new ErrorThrower7();

    static {
        ClassRegistry.register(HashUtils.mapOf(PenMessage.class, new PenValueFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        throw Errors.createException(obj);
    }
}
