package unnamed;
import kotlinx.serialization.KSerializer;

/**
 * Returns the shared ModelSerializer28 instance as a KSerializer.
 */
public final class SerializerProvider28 {
    public final KSerializer serializer() {
        return ModelSerializer28.INSTANCE;
    }
}
