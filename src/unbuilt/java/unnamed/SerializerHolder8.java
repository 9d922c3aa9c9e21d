/*
 * Returns the shared FrozenV2Serializer.INSTANCE as a KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {

    public final KSerializer serializer() {
        return FrozenV2Serializer.INSTANCE;
    }
}
