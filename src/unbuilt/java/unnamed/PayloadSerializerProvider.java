/*
 * Hands callers the shared PayloadSerializer.INSTANCE through serializer() and keeps no state of
 * its own.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

public final class PayloadSerializerProvider {
    /**
     * Always returns the shared PayloadSerializer.INSTANCE.
     */
    public final KSerializer serializer() {
        return PayloadSerializer.INSTANCE;
    }
}
