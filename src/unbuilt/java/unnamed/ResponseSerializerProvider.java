/*
 * Gives callers a KSerializer through a single method and keeps no state of its own.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ResponseSerializerProvider {
    /**
     * Always returns the shared ResponseSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
