/*
 * serializer() hands out the single OrderTypeSerializer.INSTANCE.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder14 {
    public final KSerializer serializer() {
        return OrderTypeSerializer.INSTANCE;
    }
}
