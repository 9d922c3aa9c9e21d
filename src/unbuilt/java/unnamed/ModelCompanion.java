package unnamed;
import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
    /**
     * Returns the shared serializer singleton; no instance is created per call.
     */
    public final Serializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
