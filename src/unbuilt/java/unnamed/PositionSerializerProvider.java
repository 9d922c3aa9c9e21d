/*
 * Returns the shared OrderBookLevelSerializer instance whenever a serializer is requested.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PositionSerializerProvider {
    public final KSerializer serializer() {
        return OrderBookLevelSerializer.INSTANCE;
    }
}
