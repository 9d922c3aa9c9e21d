/*
 * Returns the single shared ItemSerializer instance on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerCompanion20 {
    public final KSerializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
