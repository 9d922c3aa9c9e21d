/*
 * Hands out the single shared PositionSerializer instance for serialization.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PositionSerializers {
    public final KSerializer serializer() {
        return PositionSerializer.INSTANCE;
    }
}
