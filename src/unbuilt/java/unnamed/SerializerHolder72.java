/*
 * Returns GetNotifications200ResponseSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class SerializerHolder72 {
    public final KSerializer serializer() {
        return GetNotifications200ResponseSerializer.INSTANCE;
    }
}
