/*
 * Returns the one shared serializer instance for this type, the same object on every call.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder10 {
    public final KSerializer serializer() {
        return SerializerHolder10Serializer.INSTANCE;
    }
}
