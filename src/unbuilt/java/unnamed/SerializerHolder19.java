/*
 * Hands out the single HolderSerializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder19 {
    public final KSerializer serializer() {
        return HolderSerializer.INSTANCE;
    }
}
