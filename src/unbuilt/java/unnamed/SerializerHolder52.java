/*
 * Returns the single SerializerHolder52Serializer instance as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder52 {
    public final KSerializer serializer() {
        return SerializerHolder52Serializer.INSTANCE;
    }
}
