/*
 * Returns the single SerializerHolder0Serializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder0 {
    public final KSerializer serializer() {
        return SerializerHolder0Serializer.INSTANCE;
    }
}
