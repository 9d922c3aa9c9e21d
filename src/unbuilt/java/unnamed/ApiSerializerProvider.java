/*
 * Returns the shared ApiSerializer instance for kotlinx.serialization lookups.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ApiSerializerProvider {
    public final KSerializer serializer() {
        return ApiSerializer.INSTANCE;
    }
}
