/*
 * Exposes the single Eip1559Serializer.INSTANCE through a serializer() accessor.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder63 {
    public final KSerializer serializer() {
        return Eip1559Serializer.INSTANCE;
    }
}
