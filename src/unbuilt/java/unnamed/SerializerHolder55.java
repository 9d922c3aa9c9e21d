/*
 * Returns the single serializer kept in SerializerObjects, so every call gets the same instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder55 {
    public final KSerializer serializer() {
        return SerializerObjects.SERIALIZER;
    }
}
