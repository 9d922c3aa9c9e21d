/*
 * Gives callers the shared PositionStateSerializer instance through one serializer method.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerProvider41 {
    public final KSerializer serializer() {
        return PositionStateSerializer.INSTANCE;
    }
}
