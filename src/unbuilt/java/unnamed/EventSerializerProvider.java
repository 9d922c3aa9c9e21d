/*
 * Returns the shared EventSerializer instance used by kotlinx.serialization.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class EventSerializerProvider {
    public final KSerializer serializer() {
        return EventSerializer.INSTANCE;
    }
}
