/*
 * Returns the shared ResponseSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ResponseSerializerHolder {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
