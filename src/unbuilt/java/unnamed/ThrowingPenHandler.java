/*
 * Encoder singleton whose encode always throws the error from Errors.unsupported for its argument.
 * Loading the class creates the instance and registers one nested descriptor for PenMessage with
 * ClassRegistry. An innermost field wraps a PenValueFactory(1), then two more field layers follow,
 * with bits 2 and 3 applied in turn.
 */
package unnamed;

public final class ThrowingPenHandler implements ObjectEncoder {
    public static final ThrowingPenHandler INSTANCE;

    static {
        INSTANCE = new ThrowingPenHandler();
        ClassRegistry.register(
                HashUtils.field(
                        PenMessage.class,
                        HashUtils.bits(
                                HashUtils.field(
                                        PenMessage.class,
                                        HashUtils.bits(
                                                HashUtils.field(
                                                        PenMessage.class,
                                                        new PenValueFactory(1)
                                                ), 2
                                        )
                                ), 3
                        )
                )
        );
    }

    @Override
    public final void encode(Object argument, Object contentHash) {
        throw Errors.unsupported(argument);
    }
}
