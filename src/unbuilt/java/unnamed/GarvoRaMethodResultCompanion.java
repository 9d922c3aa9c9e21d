/*
 * Hands callers the shared GarvoRaMethodResultSerializer instance on every serializer() call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class GarvoRaMethodResultCompanion {
    public final KSerializer serializer() {
        GarvoRaMethodResultSerializer instance = GarvoRaMethodResultSerializer.INSTANCE;
        return instance;
    }
}
