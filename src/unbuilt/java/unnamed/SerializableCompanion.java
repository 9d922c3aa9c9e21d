/*
 * Hands out the shared TronNowBlockSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return TronNowBlockSerializer.INSTANCE;
    }
}
