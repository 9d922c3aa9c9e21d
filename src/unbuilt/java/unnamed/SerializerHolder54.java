/*
 * Returns the shared DataSerializer.INSTANCE whenever serializer() is called.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder54 {
    public final KSerializer serializer() {
        return DataSerializer.INSTANCE;
    }
}
