/*
 * ObjectEncoder singleton whose encode throws the error built by EncodingErrors.unsupported for
 * the receiver. Initializing the class registers a PenMessage type chain with TypeRegistry, after
 * the instance field is set.
 */
package unnamed;

public final class ThrowingHandler8 implements ObjectEncoder {
    public static final ThrowingHandler8 instance = new ThrowingHandler8();

    static {
        // Registers PenMessage wrapped in three nested links, tagged 2 and 3.
        Class<PenMessage> innerType = PenMessage.class;
        Class<PenMessage> middleType = PenMessage.class;
        // The innermost link wraps a PenValueFactory created with 1.
        TypeRegistry.register(TypeChain.link(PenMessage.class, TypeChain.tagged(TypeChain.link(middleType, TypeChain.tagged(TypeChain.link(innerType, new PenValueFactory(1)), 2)), 3)));
    }

    // Always throws.
    @Override // unnamed.ObjectEncoder
    public final void encode(Object receiver, Object arg) {
        throw EncodingErrors.unsupported(receiver);
    }
}
