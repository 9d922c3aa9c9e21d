package unnamed;

public final class ItemSerializerAccess {
    /**
     * Always returns the shared CreateCrossSwapQuoteRequestSerializer instance; nothing is built
     * per call.
     */
    public final Serializer serializer() {
        return CreateCrossSwapQuoteRequestSerializer.INSTANCE;
    }
}
