/*
 * Companion whose serializer() always returns the single CompanionBSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanionB {
    public SerializerCompanionB() {
    }

    public final KSerializer serializer() {
        return CompanionBSerializer.INSTANCE;
    }
}
