/*
 * Returns the one shared serializer instance for this type, the same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider2 {
    public final KSerializer serializer() {
        return SerializerProvider2Serializer.INSTANCE;
    }
}
