/*
 * Companion accessor returning the shared ActivityItemSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion19 {
    public final KSerializer serializer() {
        return ActivityItemSerializer.INSTANCE;
    }
}
