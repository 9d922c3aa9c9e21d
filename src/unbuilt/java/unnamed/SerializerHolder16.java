/*
 * Returns the shared SerializerHolder16Serializer instance as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder16 {

    public final KSerializer serializer() {
        return SerializerHolder16Serializer.INSTANCE;
    }
}
