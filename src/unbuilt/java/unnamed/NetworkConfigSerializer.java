/*
 * Returns the shared NetworkConfigTypeSerializer.INSTANCE as this type's KSerializer.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class NetworkConfigSerializer {
    public final KSerializer serializer() {
        return NetworkConfigTypeSerializer.INSTANCE;
    }
}
