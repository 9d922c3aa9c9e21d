/*
 * Gives callers the shared ModelSerializer instance for kotlinx serialization.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ModelSerializerProvider {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
