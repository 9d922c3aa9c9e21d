/*
 * Holder that returns the shared FeeResponseSerializer instance.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class FeeResponseSerializerHolder {
    public final KSerializer serializer() {
        return FeeResponseSerializer.INSTANCE;
    }
}
