package unnamed;
import kotlinx.serialization.KSerializer;

public final class ElementSerializerAccess {
    /**
     * Always returns the shared ChartOptionsSerializer instance; nothing is built per call.
     */
    public final KSerializer serializer() {
        return ChartOptionsSerializer.INSTANCE;
    }
}
