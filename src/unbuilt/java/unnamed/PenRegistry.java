/*
 * An ObjectEncoder singleton whose static block registers a nested description of PenMessage with
 * ClassRegistry. Its encode method always throws.
 */
package unnamed;

public final class PenRegistry implements ObjectEncoder {

    public static final PenRegistry INSTANCE = new PenRegistry();

    static {
        // The innermost call describes PenMessage with PenValueFactory(1). Each outer level
        // indexes the previous description with 2, then 3, up to 7, giving seven describe calls.
        ClassRegistry.register(HashUtils.describe(PenMessage.class, HashUtils.index(
                HashUtils.describe(PenMessage.class, HashUtils.index(
                        HashUtils.describe(PenMessage.class, HashUtils.index(
                                HashUtils.describe(PenMessage.class, HashUtils.index(
                                        HashUtils.describe(PenMessage.class, HashUtils.index(
                                                HashUtils.describe(PenMessage.class, HashUtils.index(
                                                        HashUtils.describe(PenMessage.class, new PenValueFactory(1)),
                                                        2)),
                                                3)),
                                        4)),
                                5)),
                        6)),
                7)));
    }

    @Override
    public final void encode(Object item, Object handler) {
        // Throws for every item, whatever the handler is.
        throw Errors.unsupported(item);
    }
}
