/*
 * Companion accessor that returns the shared Model13Serializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion13 {
    public final KSerializer serializer() {
        return Model13Serializer.INSTANCE;
    }
}
