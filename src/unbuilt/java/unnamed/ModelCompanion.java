/*
 * Companion whose serializer() returns the single shared ModelSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
