/*
 * Hands out the single shared serializer object for the service type.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ServiceSerializer {
    public final KSerializer serializer() {
        return ServiceSerializerObject.INSTANCE;
    }
}
