/*
 * Companion accessor that returns the shared ResponseSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer serializer() {
        return ResponseSerializer.INSTANCE;
    }
}
