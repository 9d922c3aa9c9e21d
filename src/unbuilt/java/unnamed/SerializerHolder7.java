/*
 * Returns the shared HolderSevenSerializer instance as the serializer for this type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer serializer() {
        return HolderSevenSerializer.INSTANCE;
    }
}
