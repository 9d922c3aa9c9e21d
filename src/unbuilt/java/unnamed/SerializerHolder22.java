/*
 * Hands out the shared SerializerObject instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder22 {

    public final KSerializer serializer() {
        SerializerObject instance = SerializerObject.INSTANCE;
        return instance;
    }
}
