/*
 * Returns the shared SerializerInstance18 object as this type's serializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider18 {
    public final KSerializer serializer() {
        return SerializerInstance18.INSTANCE;
    }
}
