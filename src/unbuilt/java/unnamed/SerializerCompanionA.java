/*
 * Companion whose serializer() always returns the single CompanionASerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanionA {
    public SerializerCompanionA() {
    }

    public final KSerializer serializer() {
        return CompanionASerializer.INSTANCE;
    }
}
