package unnamed;

public final class PenExceptionHandler implements ObjectEncoder {
    public static final PenExceptionHandler INSTANCE = new PenExceptionHandler();

    static {
        ClassRegistry.k(HashUtils.s(PenMessage.class, new PenValueFactory(1)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        // Always throws whatever Errors.noEncoder builds from the first argument. Nothing is encoded.
        throw Errors.noEncoder(obj);
    }
}
