/*
 * Returns the shared SerializerHolder.INSTANCE as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder36 {
    public final KSerializer serializer() {
        return SerializerHolder.INSTANCE;
    }
}
