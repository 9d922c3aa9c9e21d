/*
 * Companion whose serializer() always returns the single CompanionCSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanionC {
    public SerializerCompanionC() {
    }

    public final KSerializer serializer() {
        return CompanionCSerializer.INSTANCE;
    }
}
