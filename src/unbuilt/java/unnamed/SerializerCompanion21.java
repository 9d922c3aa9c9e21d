/*
 * Companion accessor whose serializer() always returns the shared CompanionSerializer21 instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion21 {
    public final KSerializer serializer() {
        return CompanionSerializer21.INSTANCE;
    }
}
