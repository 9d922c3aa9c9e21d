package unnamed;
import kotlinx.serialization.KSerializer;

public final class ItemSerializerAccess {
    /**
     * Always returns the shared CreateCrossSwapQuoteRequestSerializer instance; nothing is built
     * per call.
     */
    public final KSerializer serializer() {
        return CreateCrossSwapQuoteRequestSerializer.INSTANCE;
    }
}
